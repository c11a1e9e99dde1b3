// Stand-in for MZWSDK301's channel SDK: login result.
package fly.fish.othersdk;

public interface MzwLoignCallback {
	void onResult(int resultCode, String resultDesc);
}
