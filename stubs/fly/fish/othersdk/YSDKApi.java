// Stand-in for QQSDK2's channel SDK: each login succeeds with a new open id; recharge answers unpaid unless a test set it paid.
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

public class YSDKApi {
	private static final String T = "YSDKApi";
	private static UserListener userListener;
	private static boolean paid;

	/** Tests only: later recharges answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void init() {
		Log.i(T, "init");
	}

	public static void setUserListener(UserListener l) {
		Log.i(T, "setUserListener");
		userListener = l;
	}

	public static void setBuglyListener(BuglyListener l) {
		Log.i(T, "setBuglyListener");
	}

	public static void login(ePlatform platform) {
		String id = UUID.randomUUID().toString();
		Log.i(T, "login " + platform + " open_id=" + id);
		userListener.OnLoginNotify(new UserLoginRet(eFlag.LoginSuccess, "token-" + id, id, platform.name(), "key-" + id));
	}

	public static void recharge(String accessToken, String openId, String pf, String pfKey, String itemName,
			String amount, String itemNum, String itemDesc, PayListener l) {
		Log.i(T, "recharge " + String.join(",", accessToken, openId, pf, pfKey, itemName, amount, itemNum, itemDesc));
		l.OnPayNotify(new PayRet(paid ? PayRet.RET_SUCC : -1));
	}

	public static void onDestroy(Activity act) {
		Log.i(T, "onDestroy");
	}

	public static void onRestart(Activity act) {
		Log.i(T, "onRestart");
	}

	public static void onStop(Activity act) {
		Log.i(T, "onStop");
	}

	public static void onPause(Activity act) {
		Log.i(T, "onPause");
	}

	public static void onResume(Activity act) {
		Log.i(T, "onResume");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(T, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public static void handleIntent(Intent intent) {
		Log.i(T, "handleIntent " + intent);
	}
}
