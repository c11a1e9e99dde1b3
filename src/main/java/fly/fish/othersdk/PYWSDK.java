/*
 * Connects the app's static SDK calls to the PYW platform and handles all platform events in one
 * listener. InitLaunch must come first: it stores the Activity and game key and registers
 * eventListener. That listener's login-success and account-logout events set and clear isLogin,
 * and login success also shows the float view on the stored Activity. paySDK reads the flag: when
 * logged in it builds a JSON order from the RoleInfo statics, and otherwise it starts a login
 * instead. The lifecycle methods hide, show and finally destroy the float view to follow the
 * Activity.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import fly.fish.aidl.CallBackListener;

import unnamed.OnSDKEventListener;

public class PYWSDK {

	/**
	 * Created when the class loads but only called after InitLaunch registers it; mAct is already
	 * set by then because InitLaunch assigns it before registering.
	 */
	private static OnSDKEventListener eventListener = new OnSDKEventListener() {
	            @Override
				public void onEvent(int eventCode, Bundle bundle) {
	                switch(eventCode){
	                    case ISDKEventCode.EVENT_SDK_INIT_SUCCESS:
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_INIT_SUCCESS");
	                        break;
	                    case ISDKEventCode.EVENT_SDK_INIT_FAIL:
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_INIT_FAIL");
	                        break;

	                    case ISDKEventCode.EVENT_SDK_LOGOUT:
	                    	
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_LOGOUT");
	                        break;
	                    case ISDKEventCode.EVENT_SDK_EXIT_CONTINUE:
	                    	
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_EXIT_CONTINUE");
	                        break;

	                    case ISDKEventCode.EVENT_SDK_LOGIN_SUCCESS:
	                    	// The user arrives as a Serializable extra under EXTRA_USER in the
	                    	// event bundle and is cast back to User for the log line.
	                    	User user = (User) bundle.getSerializable(ISDKEventExtraKey.EXTRA_USER);

	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_LOGIN_SUCCESS , userName = "+user.getUserName()+" ,userId = "+user.getUserId());
	            			// From here on paySDK sends orders instead of redirecting to login.
	            			isLogin = true;
	                    	

	                    	
	                    	// Uses mAct stored by InitLaunch, since the event carries no Activity.
	                    	FloatViewTool.instance(mAct).showFloatView();
	                        break;
	                    case ISDKEventCode.EVENT_SDK_LOGIN_FAIL:
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_LOGIN_FAIL");
	                        break;

	                    case ISDKEventCode.EVENT_SDK_PAY_INIT:
	                        String orderNo = bundle.getString(ISDKEventExtraKey.PAY_KEY_ORDER_NO);
	                        LogUtil.i("othersdk", "悬浮窗：EVENT_SDK_PAY_INIT");
	            			break;
	                    case ISDKEventCode.EVENT_SDK_PAY_SUCCESS:
	                        String OrderNo = bundle.getString(ISDKEventExtraKey.PAY_KEY_ORDER_NO);
	                        LogUtil.i("othersdk", "悬浮窗：EVENT_SDK_PAY_SUCCESS");
	                        break;
	                    case ISDKEventCode.EVENT_SDK_PAY_FAIL:
	                    	LogUtil.i("othersdk", "悬浮窗：EVENT_SDK_PAY_FAIL");
	                        break;

	                    case ISDKEventCode.EVENT_SDK_ACCOUNT_LOGOUT:
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_ACCOUNT_LOGOUT");
	            			// After this the next paySDK call starts a login again instead of
	            			// paying.
	            			isLogin = false;
	                        break;
	                    
	                    case ISDKEventCode.EVENT_SDK_JSONLOGININFO:
	            			LogUtil.i("othersdk", "游戏：EVENT_SDK_JSONLOGININFO");
	                        break;
	                }
	            }
	        };
	private static Activity mAct;
	private static String gameKey ;
	private static boolean isLogin;
	/**
	 * The login Intent from the last loginSDK call, passed back in when paySDK has to start a
	 * login itself.
	 */
	private static Intent mIntent;
	public PYWSDK() {
	}
	
	public static void InitLaunch(Activity mainServer, boolean isDebug,
			CallBackListener mCallBackListener) {
		
		mAct = mainServer;
		// The same key configures the platform and is sent as game_id in every order built by
		// getOrderParams.
		gameKey = "YOUR_GAME_KEY";
		
		// Fixes the platform UI to landscape whatever the caller's orientation is.
		SDKConfig sdkConfig = new SDKConfig.Builder(gameKey).setOrientation(OrientationInfo.CONST_ORIENTATION_LANDSCAPE).build();

		PYWPlatform.getInstance().performPlatformInit(mainServer, isDebug, sdkConfig, eventListener);
	    }
	
		
	
	
	
	public static void loginSDK(Activity mainServer,Intent loginIntent)
	{
		LogUtil.i("othersdk", "PYWSDK-loginSDK");
		mIntent = loginIntent;
		
			
			LogUtil.i("othersdk", "PYWSDK-loginSDK");
			PYWPlatform.getInstance().login(mainServer);
	}
	
	private static String getOrderParams(String payOrder, String roleName, String strMoney)
	{
        // A HashMap keeps no insertion order, so the eight fields can appear in any order in the
        // JSON text; for example, cost "6" and role name "A" give an object holding cost:"6" and
        // role_name:"A" among the others.
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("game_id", gameKey);
        requestParams.put("role_name", roleName);
        requestParams.put("order_no", payOrder);
        requestParams.put("cost", strMoney);
        requestParams.put("role_grade", RoleInfo.myRoleGrade);
        requestParams.put("service_id", RoleInfo.myServerId);
        requestParams.put("balance", "json");
        requestParams.put("service_name", RoleInfo.myServerName);
       return new JSONObject(requestParams).toString();
	}
	public static void paySDK(final Activity mainServer,Intent payIntent,String goodsId,String strMoney)
	{
		// Paying needs a logged-in account, so log in first
		if( !isLogin )
		{
			loginSDK(mainServer, mIntent);
			// The payment request itself is not kept, so the caller has to call paySDK again once
			// login succeeds.
			return ;
		}
		
		LogUtil.i("othersdk", "PYWSDK-paySDK starts");

		String roleName = RoleInfo.myRoleName;
		// String concatenation turns myOrder into text whatever its declared type.
		String payOrder = "" + RoleInfo.myOrder ;
        PYWPlatform.getInstance().pay(mainServer, getOrderParams(payOrder, roleName, strMoney));
		
	}
	/**
	 * Pairs with onResume: the float view is hidden while the Activity is paused and shown again
	 * when it resumes.
	 */
	public static void onPause(Activity mainServer)
	{
		FloatViewTool.instance(mainServer).hideFloatView();
	}
	public static void onResume(Activity mainServer)
	{
		FloatViewTool.instance(mainServer).showFloatView();
	}
	public static void onDestroy(Activity mainServer) 
	{
		FloatViewTool.instance(mainServer).destroyFloatView();
		PYWPlatform.getInstance().destroy();
	}

}
