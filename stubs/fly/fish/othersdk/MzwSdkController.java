// Stand-in for MZWSDK301's channel SDK: init and login succeed at once; pay answers unpaid unless a test set it paid.
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class MzwSdkController {
	private static final String T = "MzwSdkController";
	private static final MzwSdkController controller = new MzwSdkController();
	private static boolean paid;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static MzwSdkController getInstance() {
		return controller;
	}

	public void init(Activity act, boolean debug, MzwInitCallback cb) {
		Log.i(T, "init debug=" + debug);
		cb.onResult(CallbackCode.SUCCESS, "init ok");
	}

	public void login(Activity act, MzwLoignCallback cb) {
		Log.i(T, "login");
		cb.onResult(CallbackCode.SUCCESS, "uid=" + UUID.randomUUID());
	}

	public void pay(Activity act, MzwOrder order, MzwPayCallback cb) {
		Log.i(T, "pay " + order);
		cb.onResult(paid ? CallbackCode.SUCCESS : -1, order, paid ? "paid" : "unpaid");
	}

	public void onDestroy(Activity act) {
		Log.i(T, "onDestroy");
	}
}
