/*
 * Wraps a platform OperateCenter behind static methods for init, login, payment and quit. initSDK
 * must run first: it stores the center in a static field that every other method uses, configures
 * it, and registers a receiver whose logout and account-switch callbacks clear isMyLogin. loginSdk
 * checks that flag so a successful login is not repeated. Payment shows an app dialog until the
 * recharge callback closes it, and myQuit destroys the center only after the user confirms.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import fly.fish.aidl.CallBackListener;

import unnamed.OperateCenter;

public class M4399SDK {

	private static String appKey ;
	/**
	 * Set by initSDK and read by every other method, so initSDK has to run before login, pay, quit
	 * or destroy; until then the field is null and calling through it throws a
	 * NullPointerException.
	 */
	private static OperateCenter center;
	/**
	 * Shared between loginSdk, which sets it after a successful platform login, and the init
	 * receiver, which clears it; being static, it outlives any single Activity.
	 */
	private static boolean isMyLogin = false;
		
	private static String formatAccount(String accountKey) {
		return accountKey;
	}
	public static void initSDK(final Activity mAct,boolean isDebug,final CallBackListener mCallBackListener) {
		
		
		center = OperateCenter.getInstance();
		center.setOpenDebug(isDebug);
		center.setPortrait(false);
		OperateCenterConfig config = new OperateCenterConfig("504", "298","504都市仙灵传","0","0002",null);
		center.init(mAct, config, false);
	
		
		
		center.setLandscapeShowOnLeft(false);
		
		center.setLandscapePosState(PopWinPosition.POS_SHOW_ALWAYS,false);
		center.setPasswordEncryptKey("");
		// This receiver is what reopens the login gate; without it, after a logout or account
		// switch loginSdk would keep returning without starting the platform login.
		center.setOnInitReceiver(mAct, new OnInitGloabListener() {
			
			@Override
			public void onUserAccountLogout(boolean success, int resultCode) {
				if(success){
					isMyLogin = false;// logged out: the next loginSdk starts the platform login again
					LogUtil.i("othersdk", "M4399SDK-init setOnInitReceiver success");
				}else{
					LogUtil.e("othersdk", "M4399SDK-init setOnInitReceiver failed");
				}
			}

			@Override
			public void onSwitchUserAccountFinished(User user) {
				isMyLogin = false;// the next loginSdk fetches the switched account
				LogUtil.i("othersdk", "M4399SDK-init onSwitchUserAccountFinished");
			}
		});
	}
	

	public static void loginSdk(Activity mAct,Intent loginIntent)
	{
		LogUtil.i("othersdk", "M4399SDK-loginSdk");
		
		// The platform login is only started once until the user logs out or switches account
		if (!isMyLogin) {
			center.login(mAct, new OnLoginFinishedListener() {
				
				@Override
				public void onLoginFinished(boolean success, User user) {
					if(success)
					{
						LogUtil.i("othersdk", "M4399SDK-center login success");
						// Until the init receiver hears of a logout or switch, later loginSdk calls
						// return without contacting the platform.
						isMyLogin = true;
						
							// Shows the account nickname through the application context from
							// AppCore, not through the Activity passed to loginSdk.
							Toast.makeText(AppCore.instance().getAppContext(), user.getNick(), Toast.LENGTH_LONG).show();

					}
					else
					{
						LogUtil.e("othersdk", "M4399SDK-center login failed");
					}
				}
			});
		}

	}
	
	public static void myDestory()
	{
		center.destroy();
	}
	public static void myQuit(Activity mAct)
	{
		center.quitSdkGame(mAct, new OnQuitGameListener() {
			
			@Override
			public void onQuitGame(boolean shouldQuit) {
				// The center is destroyed only when the user confirms quitting.
				if (shouldQuit) {
					myDestory();
					
					LogUtil.i("othersdk", "M4399SDK-center myDestory()");
				}
			}
		});
	}
	public static void paySdk(Activity mAct,Intent loginIntent,String strGoods)
	{
		LogUtil.i("othersdk", "M4399SDK-paySdk");
		String serverName = "测试服务器";
		String goodsName = "选择30万";
		String roleName = "今儿";
		String money = "100";	
		String goodsId = "1055";
		String roleId = "3123";	

		// Opened before the request and closed in onRechargeFinished whatever success is, so a
		// failed or cancelled payment also clears it.
		AppCore.instance().openAPPdialog();

		// Only strGoods comes from the caller; amount, item, server, role and goods id are the
		// fixed strings set just above.
		center.pay(mAct,money, goodsName, serverName,
				roleId, roleName, goodsId,strGoods, new OnRechargeFinishedListener() {						
					@Override
					public void onRechargeFinished(boolean success, int resultCode,
							String message) {
						LogUtil.i("othersdk", "M4399SDK-paySdk onRechargeFinished success = "+success + "  resultCode = "+resultCode + "  message = "+message);
						
						AppCore.instance().dismissAPPdialog();
					}
				});
	
	}

}
