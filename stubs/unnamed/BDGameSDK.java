// Stand-in for BDSDK's channel SDK: init and login succeed at once, login with a new uid; pay answers unpaid unless a test set it paid.
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class BDGameSDK {
	private static final String T = "BDGameSDK";
	private static String uid;
	private static String token;
	private static boolean paid;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void init(Activity act, BDGameSDKSetting setting, IResponse<Void> r) {
		Log.i(T, "init appId=" + setting.appId + " appKey=" + setting.appKey + " " + setting.domain + " " + setting.orientation);
		r.onResponse(ResultCode.INIT_SUCCESS, "init ok", null);
	}

	public static void getAnnouncementInfo(Activity act) {
		Log.i(T, "getAnnouncementInfo");
	}

	public static void setSessionInvalidListener(IResponse<Void> r) {
		Log.i(T, "setSessionInvalidListener");
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> r) {
		Log.i(T, "setSuspendWindowChangeAccountListener");
	}

	public static void login(IResponse<Void> r) {
		uid = UUID.randomUUID().toString();
		token = UUID.randomUUID().toString();
		Log.i(T, "login uid=" + uid);
		r.onResponse(ResultCode.LOGIN_SUCCESS, "login ok", null);
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return token;
	}

	public static void showFloatView(Activity act) {
		Log.i(T, "showFloatView");
	}

	public static void pay(PayOrderInfo order, IResponse<PayOrderInfo> r) {
		Log.i(T, "pay orderId=" + order.orderId + " price=" + order.price + " extInfo=" + order.extInfo);
		r.onResponse(paid ? ResultCode.PAY_SUCCESS : ResultCode.PAY_FAIL, paid ? "paid" : "unpaid", order);
	}

	public static void gameExit(Activity act, OnGameExitListener l) {
		Log.i(T, "gameExit");
		l.onGameExit();
	}
}
