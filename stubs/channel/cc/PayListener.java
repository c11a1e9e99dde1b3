// Stand-in for CcSDK's channel SDK pay callback.
package channel.cc;

public interface PayListener {
	void onPayResult(PayResult result);
}
