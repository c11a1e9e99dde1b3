/*
 * Static bridge to Gfan. initSDK starts Gfan with the orientation flag, loginSDK goes through the
 * private login, paySDK sends ADetails as a payment, and onPause, onResume and onDestroy forward
 * the activity's lifecycle. Results are only written to the log; nothing is reported back to the
 * caller.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import channel.gfan.Gfan;
import channel.gfan.GfanPay;
import channel.gfan.GfanPayResult;
import channel.gfan.InitControl;
import channel.gfan.Listener;
import channel.gfan.LoginResult;

/**
 * Static wrapper around Gfan. A successful login sets isLogin; nothing here reads it.
 */
public class GFANSDK43 {
	private static boolean isLogin=false;

	public GFANSDK43() {
	}

	/**
	 * callBackTool is not used.
	 */
	public static void initSDK(Activity mContex,boolean isLandScapeTmp,CallBackListener callBackTool) {
		// isLandScapeTmp goes straight to Gfan.init, and completion is only logged.
		Gfan.init(mContex, isLandScapeTmp, new InitControl.Listener() {
			@Override
			public void onComplete() {
				LogUtil.i("othersdk", "GFANSDK43 init complete");
			}
		});
	}
	
    private static void login(Activity mContex,Intent mIntent) {
		Gfan.login(mContex, new Listener() {
			public void onLogin(LoginResult result) {
				// Only Common and Quick results set isLogin and log the uid; any other result
				// falls through the switch with nothing done.
				switch (result) {
				case Common:
				case Quick:
					isLogin = true;
					LogUtil.i("othersdk", "GFANSDK43 login "+result+" uid = "+Gfan.getUid());
					break;
				}
			}
		});
    }
	
	/**
	 * The public entry to the private login above.
	 */
	public static void loginSDK(Activity mContex,Intent mIntent) {
		login(mContex, mIntent);
	}

	public static void paySDK(Activity mContex,Intent mIntent,final String ADetails) {
		// ADetails is passed unchanged. Success is logged as info, and every other result is
		// logged as an error with the result's name and ADetails.
		Gfan.pay(mContex, ADetails, new GfanPay() {
			public void onPayResult(GfanPayResult result) {
				switch (result) {
				case Success:
					LogUtil.i("othersdk", "GFANSDK43 pay success "+ADetails);
					break;
				default:
					LogUtil.e("othersdk", "GFANSDK43 pay "+result+" "+ADetails);
				}
			}
		});
	}

	
	/**
	 * onPause, onResume and onDestroy pass the activity's lifecycle on to Gfan.
	 */
	public static void onPause(Activity mContex) {
		Gfan.onPause(mContex);
	}

	public static void onResume(Activity mContex) {
		Gfan.onResume(mContex);
	}

	public static void onDestroy(Activity mContex) {
		Gfan.onDestroy(mContex);
	}

}
