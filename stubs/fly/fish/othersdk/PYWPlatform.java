// Stand-in for PYWSDK's channel SDK: init and login raise success events; pay raises PAY_INIT, then PAY_FAIL unless a test set it paid.
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

import unnamed.OnSDKEventListener;

public class PYWPlatform {
	private static final String T = "PYWPlatform";
	private static final PYWPlatform platform = new PYWPlatform();
	private static boolean paid;
	private OnSDKEventListener listener;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static PYWPlatform getInstance() {
		return platform;
	}

	public void performPlatformInit(Activity act, boolean debug, SDKConfig config, OnSDKEventListener l) {
		Log.i(T, "performPlatformInit debug=" + debug + " " + config);
		listener = l;
		l.onEvent(ISDKEventCode.EVENT_SDK_INIT_SUCCESS, new Bundle());
	}

	public void login(Activity act) {
		Log.i(T, "login");
		Bundle b = new Bundle();
		b.putSerializable(ISDKEventExtraKey.EXTRA_USER, new User());
		listener.onEvent(ISDKEventCode.EVENT_SDK_LOGIN_SUCCESS, b);
	}

	public void pay(Activity act, String orderJson) {
		Log.i(T, "pay " + orderJson);
		Bundle b = new Bundle();
		b.putString(ISDKEventExtraKey.PAY_KEY_ORDER_NO, UUID.randomUUID().toString());
		listener.onEvent(ISDKEventCode.EVENT_SDK_PAY_INIT, b);
		listener.onEvent(paid ? ISDKEventCode.EVENT_SDK_PAY_SUCCESS : ISDKEventCode.EVENT_SDK_PAY_FAIL, b);
	}

	public void destroy() {
		Log.i(T, "destroy");
	}
}
