// Stand-in for QQSDK2's channel SDK: a recharge result.
package fly.fish.othersdk;

public class PayRet {
	public static final int RET_SUCC = 0;
	public final int ret;

	public PayRet(int ret) {
		this.ret = ret;
	}
}
