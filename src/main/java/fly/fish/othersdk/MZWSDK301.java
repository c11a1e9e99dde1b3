/*
 * Forwards init, login, payment and destroy calls to the MzwSdkController singleton and keeps no
 * state of its own. Each callback logs its result code and description, and a success code leads
 * to no further action.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.brivofen.supreme.core.Logger;

import fly.fish.aidl.CallBackListener;

public class MZWSDK301 {

	public static void InitLaunch(Activity mainServer, boolean isDebug,CallBackListener mCallBackListener) {

		MzwSdkController.getInstance().init(mainServer, false, new MzwInitCallback() {
			
			@Override
			public void onResult(int resultCode, String resultDesc) {
				
				Logger.d("onResult:"+" resultCode:"+resultCode+" , resultDesc:"+resultDesc);	
				LogUtil.i("othersdk", "onResult:"+" resultCode:"+resultCode+" , resultDesc:"+resultDesc);	
				
			}
		});
	}

	public static void loginSDK(Activity mainServer,Intent loginIntent) {

		MzwSdkController.getInstance().login(mainServer, new MzwLoignCallback() {
			
			@Override
			public void onResult(int resultCode, String resultDesc) {
				Logger.d("onResult:"+" resultCode:"+resultCode+" , resultDesc:"+resultDesc);	

				// Only the success code is checked, and that branch just logs; other codes are
				// logged by Logger alone.
				if (CallbackCode.SUCCESS==resultCode) {

					
					LogUtil.i("othersdk", "MZWSDK301 登录成功");
					
					 
				}
				
			}
		});

	
	}

	public static void paySDK(final Activity mainServer, Intent payIntent,String payParams) {

		// These are two separate UUIDs, so the local order id and the cp order id differ from each
		// other and on every call.
		String localOrderId = Utils.getUUID();
		String cpOrder = Utils.getUUID();
		
		// The amount and the two descriptive fields are fixed strings, and only the two generated
		// ids change between orders.
		MzwOrder mzwOrder = new MzwOrder(localOrderId, cpOrder, "100", "正版服务器", "闭月");
		
		MzwSdkController.getInstance().pay(mainServer, mzwOrder, new MzwPayCallback() {
			
			@Override
			public void onResult(int resultCode, MzwOrder mzwOrder, String resultDesc) {
				Logger.d("onResult:"+" resultCode:"+resultCode+" , resultDesc:"+resultDesc);	
				if (CallbackCode.SUCCESS==resultCode) {
				}
				
			}
		});
		
		
	}


	public static void onDestroy(Activity mainServer) {
		MzwSdkController.getInstance().onDestroy(mainServer);
	}
}
