// Stand-in for QQSDK2's channel SDK: login platforms.
package fly.fish.othersdk;

public enum ePlatform {
	QQ, Weixin
}
