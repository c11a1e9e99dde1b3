// Stand-in for GFANSDK43's channel SDK pay callback.
package channel.gfan;

public interface GfanPay {
	void onPayResult(GfanPayResult result);
}
