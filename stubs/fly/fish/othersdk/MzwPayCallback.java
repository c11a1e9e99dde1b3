// Stand-in for MZWSDK301's channel SDK: pay result.
package fly.fish.othersdk;

public interface MzwPayCallback {
	void onResult(int resultCode, MzwOrder order, String resultDesc);
}
