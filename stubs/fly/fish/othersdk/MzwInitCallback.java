// Stand-in for MZWSDK301's channel SDK: init result.
package fly.fish.othersdk;

public interface MzwInitCallback {
	void onResult(int resultCode, String resultDesc);
}
