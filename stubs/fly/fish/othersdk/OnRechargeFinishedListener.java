// Stand-in for M4399SDK's channel SDK: pay result.
package fly.fish.othersdk;

public interface OnRechargeFinishedListener {
	void onRechargeFinished(boolean success, int resultCode, String message);
}
