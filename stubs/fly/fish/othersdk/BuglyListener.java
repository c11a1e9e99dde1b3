// Stand-in for QQSDK2's channel SDK: crash report hooks.
package fly.fish.othersdk;

public interface BuglyListener {
	String OnCrashExtMessageNotify();
	byte[] OnCrashExtDataNotify();
}
