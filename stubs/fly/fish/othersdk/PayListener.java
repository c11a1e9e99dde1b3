// Stand-in for QQSDK2's channel SDK: recharge result.
package fly.fish.othersdk;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
