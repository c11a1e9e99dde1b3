// Stand-in for the uc channel's SDK (sign-in, pay, float button, exit): logs its calls and answers at once.
package uc.channel;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public final class UcChannelSdk {
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	private static final String TAG = "UcChannelSdk";
	private static String sAccountId;
	private static boolean sPaid;

	/** Answers of init, login, logout, pay and exit: code SUCCESS or CANCEL, and the call's data. */
	public interface Listener {
		void onResult(int code, String data);
	}

	/** For tests only: whether the next payments are paid. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static String getVersion() {
		return "uc-stand-in-1.0";
	}

	public static void init(Activity act, String gameId, Listener listener) {
		Log.i(TAG, "init gameId=" + gameId);
		listener.onResult(SUCCESS, gameId);
	}

	public static void login(Activity act, Listener listener) {
		sAccountId = UUID.randomUUID().toString();
		Log.i(TAG, "login -> " + sAccountId);
		listener.onResult(SUCCESS, sAccountId);
	}

	public static void logout(Listener listener) {
		Log.i(TAG, "logout " + sAccountId);
		sAccountId = null;
		listener.onResult(SUCCESS, "");
	}

	/** Answers the channel's order id; the order stays unpaid (CANCEL) unless setPaid(true). */
	public static void pay(Activity act, String cpOrderId, String goodsName, float amount, Listener listener) {
		String orderId = UUID.randomUUID().toString();
		Log.i(TAG, "pay " + cpOrderId + " " + goodsName + " " + amount + " -> " + orderId + (sPaid ? " paid" : " unpaid"));
		listener.onResult(sPaid ? SUCCESS : CANCEL, orderId);
	}

	public static void showFloatButton(Activity act, String place) {
		Log.i(TAG, "showFloatButton " + place);
	}

	public static void hideFloatButton(Activity act) {
		Log.i(TAG, "hideFloatButton");
	}

	public static void exit(Activity act, Listener listener) {
		Log.i(TAG, "exit");
		listener.onResult(SUCCESS, "");
	}
}
