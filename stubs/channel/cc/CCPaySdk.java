// Stand-in for CcSDK's channel SDK: login succeeds with a new user id; pay answers unpaid unless a test set it paid.
package channel.cc;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class CCPaySdk {
	private static final String T = "CCPaySdk";
	private static final CCPaySdk sdk = new CCPaySdk();
	private static boolean paid;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static CCPaySdk getInstance() {
		return sdk;
	}

	public void init(Activity act) {
		Log.i(T, "init");
	}

	public void login(Activity act, LoginListener l) {
		String uid = UUID.randomUUID().toString();
		Log.i(T, "login uid=" + uid);
		l.onLoginSuccess(new LoginResult(uid));
	}

	public void pay(Activity act, String details, String productName, PayListener l) {
		Log.i(T, "pay " + details + " " + productName);
		l.onPayResult(new PayResult(paid));
	}

	/** The SDK's statistics of the activity's pause and resume. */
	public static class Stats {
		public static void onPause(Activity act) {
			Log.i(T, "Stats.onPause");
		}

		public static void onResume(Activity act) {
			Log.i(T, "Stats.onResume");
		}
	}
}
