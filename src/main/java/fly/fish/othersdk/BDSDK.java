package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.ActivityAdPage;
import unnamed.ActivityAdPage.Listener;
import unnamed.ActivityAnalytics;
import unnamed.BDGameSDK;
import unnamed.BDGameSDKSetting;
import unnamed.BDGameSDKSetting.Domain;
import unnamed.BDGameSDKSetting.Orientation;
import unnamed.IResponse;
import unnamed.OnGameExitListener;
import unnamed.PayOrderInfo;
import unnamed.ResultCode;

/**
 * Static wrapper around BDGameSDK. Init still throws java.lang.Error when called: nothing tells what
 * its body did. Error is not an Exception, so a catch (Exception e) around it will not stop it.
 */
public class BDSDK {

	private static ActivityAnalytics mActivityAnalytics;
	private static ActivityAdPage mActivityAdPage;
	private static boolean isLandScape;
	private static int appId;
	private static String appKey;
	private static boolean myIsInit=false;

	public BDSDK() {
	}

	/**
	 * Throws Error on every call, whatever the argument.
	 */
	public static void Init(Application mApp) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * appId and appKey go to the SDK as the fields hold them; CallBackTool is not used.
	 */
	public static void InitLaunch(Activity activity, boolean isLandScapeTmp,CallBackListener CallBackTool) {
		isLandScape = isLandScapeTmp;
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		mBDGameSDKSetting.setAppID(appId);
		mBDGameSDKSetting.setAppKey(appKey);
		mBDGameSDKSetting.setDomain(Domain.RELEASE);
		mBDGameSDKSetting.setOrientation(isLandScape ? Orientation.LANDSCAPE : Orientation.PORTRAIT);
		BDGameSDK.init(activity, mBDGameSDKSetting, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
				case ResultCode.INIT_SUCCESS:
					myIsInit = true;
					LogUtil.i("othersdk", "BDSDK init success");
					break;
				case ResultCode.INIT_FAIL:
					LogUtil.e("othersdk", "BDSDK init failed: "+resultDesc);
					break;
				}
			}
		});
	}
	
	public static void initSDK(Activity activity) {
		LogUtil.i("othersdk", "BDSDK initSDK");
		BDGameSDK.getAnnouncementInfo(activity);
	}
	
	/**
	 * Makes the ad page and analytics that the lifecycle forwards below use. A session that runs
	 * out starts this login again.
	 */
	public static void loginSDK(final Activity activity,final Intent intent) {
		mActivityAnalytics = new ActivityAnalytics(activity);
		mActivityAdPage = new ActivityAdPage(activity, new Listener() {
			@Override
			public void onClose() {
				LogUtil.i("othersdk", "BDSDK ActivityAdPage onClose");
			}
		});
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				if (resultCode == ResultCode.SESSION_INVALID) {
					LogUtil.i("othersdk", "BDSDK session invalid, login again");
					loginSDK(activity, intent);
				}
			}
		});
		BDGameSDK.login(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
				case ResultCode.LOGIN_SUCCESS:
					BDGameSDK.showFloatView(activity);
					// The token itself is not logged, only whether there is one
					LogUtil.i("othersdk", "BDSDK login success uid = "+BDGameSDK.getLoginUid()+" , has token = "+(BDGameSDK.getLoginAccessToken() != null));
					break;
				case ResultCode.LOGIN_CANCEL:
					LogUtil.i("othersdk", "BDSDK login cancel");
					break;
				default:
					LogUtil.e("othersdk", "BDSDK login failed: "+resultDesc);
				}
			}
		});
		// The account changed from the float view
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				if (resultCode == ResultCode.LOGIN_SUCCESS) {
					BDGameSDK.showFloatView(activity);
					LogUtil.i("othersdk", "BDSDK change account uid = "+BDGameSDK.getLoginUid());
				} else {
					LogUtil.e("othersdk", "BDSDK change account failed: "+resultDesc);
				}
			}
		});
	}

	
	/**
	 * ADetails goes with the order as its extra info; each order gets a new id from Utils.getUUID.
	 */
	public static void paySDK(final Activity activity, final Intent intent, final String ADetails) {
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setOrderId(Utils.getUUID());
		payOrderInfo.setPrice(100);
		payOrderInfo.setExtInfo(ADetails);
		BDGameSDK.pay(payOrderInfo, new IResponse<PayOrderInfo>() {
			public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
				switch (resultCode) {
				case ResultCode.PAY_SUCCESS:
					LogUtil.i("othersdk", "BDSDK pay success "+ADetails);
					break;
				case ResultCode.PAY_CANCEL:
					LogUtil.i("othersdk", "BDSDK pay cancel "+ADetails);
					break;
				default:
					LogUtil.e("othersdk", "BDSDK pay failed "+ADetails+" : "+resultDesc);
				}
			}
		});
	}

	public static void quit(Activity activity) {
		BDGameSDK.gameExit(activity, new OnGameExitListener() {
			@Override
			public void onGameExit() {
				LogUtil.i("othersdk", "BDSDK onGameExit");
				activity.finish();
			}
		});
	}

	/**
	 * The lifecycle forwarders below reach the ad page and analytics only after loginSDK made them.
	 */
	public static void othResume(Activity activity) {
		if (mActivityAdPage != null) {
			mActivityAdPage.onResume();
		}
		if (mActivityAnalytics != null) {
			mActivityAnalytics.onResume();
		}
	}
	
	public static void othPause(Activity activity) {
		if (mActivityAdPage != null) {
			mActivityAdPage.onPause();
		}
		if (mActivityAnalytics != null) {
			mActivityAnalytics.onPause();
		}
	}

	public static void othDestroy() {
		if (mActivityAdPage != null) {
			mActivityAdPage.onDestroy();
		}
	}
	
	public static void othStop() {
		if (mActivityAdPage != null) {
			mActivityAdPage.onStop();
		}
	}		
}
