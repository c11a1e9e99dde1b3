/*
 * Bridges the app's static SDK calls to YSDKApi for QQ and WeChat login, recharge and Activity
 * lifecycle forwarding. initSDK stores the Activity, initialises the API and registers a user
 * listener; its login notification keeps the access token, open id, pf and pf key in static
 * fields. paySDK reads those fields, so a recharge carries login credentials only after a
 * LoginSuccess notification, and before that they are still null. The remaining methods pass
 * lifecycle events and intents straight to YSDKApi.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class QQSDK2 {

	private static Activity mAct;
	private static Intent mIntent;
	private static int dis_type;
	private static String login_type;
	private static String accessToken;
	private static String openId;
	private static String pf;
	private static String pfKey;
	private static String payToken;
	private static String TAG;
	static SharedPreferences sharedPreferences;
	public QQSDK2() {
	}

	public static void initSDK(Activity mainServer)
	{
		
		mAct = mainServer;
		
		YSDKApi.init();
	
		YSDKApi.setUserListener(new UserListener() {
			@Override
			public void OnWakeupNotify(WakeupRet ret) {
				
		    Log.d("ysdk", "----------OnWakeupNotify--------");

		}
			
	@Override
		public void OnRelationNotify(UserRelationRet ret) {
	}

	@Override
		public void OnLoginNotify(UserLoginRet ret) {

		// Every branch logs; LoginSuccess also keeps ret's token, open id, pf and pf key for paySDK.
		switch (ret.flag) {
		case eFlag.QQ_NotInstalled:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.QQ_UserCancel:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.QQWEB_UserCancel:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.Weixin_NotInstalled:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.Weixin_UserCancel:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.Login_TokenInvalid:
			
            LogUtil.e("Login", "user cancel login");
			break;
		case eFlag.Login_NotRegisterRealName:
				
            LogUtil.e("Login", "user need real name");
            
			break;
		case eFlag.Login_NotConfirmRegion:
				
            LogUtil.e("Login", "user need fill location");
            
			break;
		case eFlag.Login_SuccessButNeedAntiRemind:
			
            LogUtil.e("Login", "user need AntiRemind");
			break;
		case eFlag.LoginSuccess:
			
            LogUtil.e("Login", "login success");
			accessToken = ret.access_token; openId = ret.open_id; pf = ret.pf; pfKey = ret.pf_key;
			break;
		default:
			
            LogUtil.i("othersdk", "default");
		}
	
	}
	});
		
		// Both callbacks return null, so the app adds no extra message or data to crash reports.
		YSDKApi.setBuglyListener(new BuglyListener() {
			@Override
			public String OnCrashExtMessageNotify() {
				return null;
			}

			@Override
			public byte[] OnCrashExtDataNotify() {
				return null;
			}
		});
		
        // The platform data from AppCore is only logged here.
        String enter_id = AppCore.instance().getPlatFormData();
        
        LogUtil.i("othersdk", "QQSDK2 initSDK enter_id = "+enter_id);
	}

	public static void loginSDK(Activity mainServer,Intent loginIntent)
	{
		LogUtil.i("othersdk", "QqBnSDK-loginSDK");
			// QQ login is requested and then WeChat login straight after, with no check between
			// the two calls.
			YSDKApi.login(ePlatform.QQ);
			YSDKApi.login(ePlatform.Weixin);
	}
	
	/**
	 * Inside this method the payToken parameter hides the static field of the same name.
	 */
	public static void paySDK(Activity mainServer,Intent payIntent,String extraParam,String payToken)
	{
		LogUtil.i("othersdk", "QqBnSDK-paySDK");
				String itemName = "钻石永久卡";
				String itemDesc = "我也太土豪了";
				String price = "500";
				String itemNum = "1";
				// The total is item count times unit price, 1 × 500 = 500, so ls_amt becomes
				// "500"; Integer.valueOf would throw NumberFormatException if either string were
				// not a whole number.
				int itemTotalPrice = Integer.valueOf(itemNum)
						* Integer.valueOf(price);
				String ls_amt = String.valueOf(itemTotalPrice);
				// Sends the credentials saved on LoginSuccess; if no login has succeeded yet, all
				// four are null.
				YSDKApi.recharge(accessToken, openId, pf, pfKey,
						itemName, ls_amt, itemNum, itemDesc,
						new PayListener() {
							@Override
							public void OnPayNotify(PayRet ret) {
								// Both branches are empty, so nothing here acts on the recharge
								// outcome.
								if (ret.ret == PayRet.RET_SUCC) {
								} else {
								}							
							}
				});
		
	}

	public static void onDestroy(Activity mainServer) {
		YSDKApi.onDestroy(mainServer);
	}

	public static void onRestart(Activity mainServer) {
		YSDKApi.onRestart(mainServer);
	}

	public static void onStop(Activity mainServer) {
		YSDKApi.onStop(mainServer);
	}

	public static void onPause(Activity mainServer) {
		YSDKApi.onPause(mainServer);
	}
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		YSDKApi.onActivityResult(requestCode, resultCode, data);
	}

	public static void onResume(Activity mainServer) {
		YSDKApi.onResume(mainServer);
	}

	public static void onNewIntent(Activity mainServer, Intent intent) {
		// YSDKApi takes only the new Intent here; mainServer is not passed on.
		YSDKApi.handleIntent(intent);
	}
}
