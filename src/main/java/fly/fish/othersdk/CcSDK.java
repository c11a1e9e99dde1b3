package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import channel.cc.CCPaySdk;
import channel.cc.LoginListener;
import channel.cc.LoginResult;
import channel.cc.PayListener;
import channel.cc.PayResult;

/**
 * Static wrapper around CCPaySdk. MyLou still throws java.lang.Error when called: nothing tells
 * what its body did. catch (Exception e) does not catch it.
 */
public class CcSDK {

	public CcSDK() {
	}

	public static void MyLou(Context mContex) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity activity) {
		LogUtil.i("othersdk", "CcSDK initSDK");
		CCPaySdk.getInstance().init(activity);
	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		CCPaySdk.getInstance().login(activity, new LoginListener() {
			public void onLoginSuccess(LoginResult result) {
				LogUtil.i("othersdk", "CcSDK login success uid = "+result.getUserId());
			}
		});
	}

	/**
	 * ADetails and productName go to the SDK's pay as they are.
	 */
	public static void paySDK(final Activity activity, Intent intent,
			final String ADetails, String productName) {
		CCPaySdk.getInstance().pay(activity, ADetails, productName, new PayListener() {
			public void onPayResult(PayResult result) {
				if (result.isSuccess()) {
					LogUtil.i("othersdk", "CcSDK pay success "+ADetails);
				} else {
					LogUtil.e("othersdk", "CcSDK pay failed "+ADetails);
				}
			}
		});
	}

	/**
	 * onPause and onResume pass the activity's pause and resume on to the SDK's statistics.
	 */
	public static void onPause(Activity activity) {
		CCPaySdk.Stats.onPause(activity);
	}

	public static void onResume(Activity activity) {
		CCPaySdk.Stats.onResume(activity);
	}
}
