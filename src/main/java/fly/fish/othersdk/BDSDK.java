package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.ActivityAdPage;
import unnamed.ActivityAnalytics;

/**
 * Every member here throws java.lang.Error when called, the constructor included. Error is not an
 * Exception, so a catch (Exception e) around these calls will not stop it.
 */
public class BDSDK {

	private static ActivityAnalytics mActivityAnalytics;
	private static ActivityAdPage mActivityAdPage;
	private static boolean isLandScape;
	private static int appId;
	private static String appKey;
	private static boolean myIsInit=false;

	public BDSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tDomain cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tListener cannot be resolved to a type\n\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tThe method getLoginUid() is undefined for the type BDGameSDK\n\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tIResponse cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method gameExit(Activity, new OnGameExitListener(){}) is undefined for the type BDGameSDK\n\tOnGameExitListener cannot be resolved to a type\n\tThe method onGameExit() of type new OnGameExitListener(){} must override or implement a supertype method\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n");
	}

	/**
	 * Throws Error on every call, whatever the argument.
	 */
	public static void Init(Application mApp) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws Error before isLandScapeTmp or CallBackTool is used.
	 */
	public static void InitLaunch(Activity activity, boolean isLandScapeTmp,CallBackListener CallBackTool) {
		throw new Error("Unresolved compilation problems: \n\tBDGameSDKSetting cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tDomain cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}
	
	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n");
	}
	
	/**
	 * Throws Error before the activity or intent is read.
	 */
	public static void loginSDK(final Activity activity,final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tActivityAnalytics cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tListener cannot be resolved to a type\n\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tThe method getLoginUid() is undefined for the type BDGameSDK\n\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}

	
	/**
	 * Throws Error before ADetails is read.
	 */
	public static void paySDK(final Activity activity, final Intent intent, final String ADetails) {
		throw new Error("Unresolved compilation problems: \n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tIResponse cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}

	public static void quit(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tThe method gameExit(Activity, new OnGameExitListener(){}) is undefined for the type BDGameSDK\n\tOnGameExitListener cannot be resolved to a type\n\tThe method onGameExit() of type new OnGameExitListener(){} must override or implement a supertype method\n");
	}

	/**
	 * The lifecycle forwarders below each throw Error as well, so calling them from an activity
	 * callback ends that callback with the Error.
	 */
	public static void othResume(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n");
	}
	
	public static void othPause(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n");
	}

	public static void othDestroy() {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n");
	}
	
	public static void othStop() {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n");
	}		
}
