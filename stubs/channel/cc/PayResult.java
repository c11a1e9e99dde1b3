// Stand-in for CcSDK's channel SDK pay result: paid or not.
package channel.cc;

public class PayResult {
	private final boolean success;

	PayResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
