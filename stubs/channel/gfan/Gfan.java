// Stand-in for GFANSDK43's channel SDK: init completes at once, login succeeds with a new uid; pay answers unpaid unless a test set it paid.
package channel.gfan;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class Gfan {
	private static final String T = "Gfan";
	private static String uid;
	private static boolean paid;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void init(Activity act, boolean landscape, InitControl.Listener l) {
		Log.i(T, "init landscape=" + landscape);
		l.onComplete();
	}

	public static void login(Activity act, Listener l) {
		uid = UUID.randomUUID().toString();
		Log.i(T, "login uid=" + uid);
		l.onLogin(LoginResult.Common);
	}

	public static String getUid() {
		return uid;
	}

	public static void pay(Activity act, String details, GfanPay l) {
		Log.i(T, "pay " + details);
		l.onPayResult(paid ? GfanPayResult.Success : GfanPayResult.Failed);
	}

	public static void onPause(Activity act) {
		Log.i(T, "onPause");
	}

	public static void onResume(Activity act) {
		Log.i(T, "onResume");
	}

	public static void onDestroy(Activity act) {
		Log.i(T, "onDestroy");
	}
}
