package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

/**
 * Every member here throws java.lang.Error when called, the constructor included. Error is not an
 * Exception, so catch (Exception e) will not stop it. isLogin is never read or written by the
 * shown methods.
 */
public class GFANSDK43 {
	private static boolean isLogin=false;

	public GFANSDK43() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.mappn cannot be resolved\n\tThe import com.mappn cannot be resolved\n\tThe import com.mappn cannot be resolved\n\tThe import com.mappn cannot be resolved\n\tThe import com.mappn cannot be resolved\n\tThe import com.mappn cannot be resolved\n\tGfan cannot be resolved\n\tInitControl cannot be resolved to a type\n\tThe method onComplete() of type new Listener(){} must override or implement a supertype method\n\tGfan cannot be resolved\n\tListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n\tCommon cannot be resolved to a variable\n\tQuick cannot be resolved to a variable\n\tGfan cannot be resolved\n\tGfan cannot be resolved\n\tGfanPay cannot be resolved to a type\n\tGfanPayResult cannot be resolved to a type\n\tSuccess cannot be resolved to a variable\n\tGfan cannot be resolved\n\tGfan cannot be resolved\n\tGfan cannot be resolved\n");
	}

	/**
	 * Throws Error before the landscape flag or callBackTool is used.
	 */
	public static void initSDK(Activity mContex,boolean isLandScapeTmp,CallBackListener callBackTool) {
		throw new Error("Unresolved compilation problems: \n\tGfan cannot be resolved\n\tInitControl cannot be resolved to a type\n\tThe method onComplete() of type new Listener(){} must override or implement a supertype method\n");
	}
	
    private static void login(Activity mContex,Intent mIntent) {
		throw new Error("Unresolved compilation problems: \n\tGfan cannot be resolved\n\tListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n\tCommon cannot be resolved to a variable\n\tQuick cannot be resolved to a variable\n\tGfan cannot be resolved\n");
    }
	
	/**
	 * The public entry throws Error as well, so the private login below is never reached through
	 * it.
	 */
	public static void loginSDK(Activity mContex,Intent mIntent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paySDK(Activity mContex,Intent mIntent,final String ADetails) {
		throw new Error("Unresolved compilation problems: \n\tGfan cannot be resolved\n\tGfanPay cannot be resolved to a type\n\tGfanPayResult cannot be resolved to a type\n\tSuccess cannot be resolved to a variable\n");
	}

	
	/**
	 * onPause, onResume and onDestroy all throw Error, so forwarding activity lifecycle calls here
	 * ends those callbacks with the Error.
	 */
	public static void onPause(Activity mContex) {
		throw new Error("Unresolved compilation problem: \n\tGfan cannot be resolved\n");
	}

	public static void onResume(Activity mContex) {
		throw new Error("Unresolved compilation problem: \n\tGfan cannot be resolved\n");
	}

	public static void onDestroy(Activity mContex) {
		throw new Error("Unresolved compilation problem: \n\tGfan cannot be resolved\n");
	}

}
