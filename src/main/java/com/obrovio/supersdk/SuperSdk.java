/*
 * Static bridge between the Unity C# script and one channel-specific SuperSdkImpl. onCreate must
 * run first: it keeps a weak reference to the activity, creates the implementation named in the
 * application meta-data, and resolves UnitySendMessage by reflection from the test activity or
 * from UnityPlayer. Activity lifecycle callbacks are then forwarded to the implementation, while
 * the native_ entry points called by the script query it directly or post work to the UI thread.
 * Results travel back through reportResult, which in the game needs native_set_listener to have
 * supplied the receiving object's path.
 */
package com.obrovio.supersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里面包含对应的native函数,用于c#调用
 * 所以不要随意改变函数的签名(函数名、参数、返回值都不要随意改变)!!
 * */
public final class SuperSdk { 
	public static final String KEY_META_IMPL_CLASS="SUPER_SDK_IMPL_CLASS";//sdk实现类的名字
	public static final String KEY_META_CHANNEL_ID="SUPER_SDK_CHANNEL_ID";//渠道id
	public static final String KEY_META_CHANNEL_NAME="SUPER_SDK_CHANNEL_NAME";//渠道名
	//函数id
	public static final int FUNC_ID_SDK_INIT   =1;//初始化sdk
	public static final int FUNC_ID_SDK_LOGIN  =2;//登录sdk
	public static final int FUNC_ID_SDK_LOGOUT =3;//登出sdk
	public static final int FUNC_ID_SDK_EXIT   =4;//退出sdk
	public static final int FUNC_ID_SDK_PAY    =5;//支付sdk
	public static final int FUNC_ID_SDK_CUSTOM =6;//自定义函数id
	//返回码
	public static final int FUNC_RET_SUCCESS    =0;//成功
	public static final int FUNC_RET_UNREALIZED =1;//未实现
	public static final int FUNC_RET_CANCEL     =2;//取消
	public static final int FUNC_RET_FAILED     =3;//失败
	//提交角色的场景
	public static final int VALUE_SUBMIT_ROLE_LOGIN  =0;//角色登录
	public static final int VALUE_SUBMIT_ROLE_CREATE =1;//角色创建
	public static final int VALUE_SUBMIT_ROLE_UPDATE =2;//角色升级
	public static final int VALUE_SUBMIT_ROLE_EXIT   =3;//角色退出
	/**
	 * Invoked with a null receiver, so the resolved UnitySendMessage must be static; if the lookup
	 * fails it stays unset and reportResult sends nothing.
	 */
	private static Method mReportFunc;
	private static String mListenerPath;
	/**
	 * Null until onCreate succeeds; the native_ entry points use it directly, so they require a
	 * successful onCreate.
	 */
	private static SuperSdkImpl mSDKImpl;
	private static PowerManager.WakeLock mPowerLocker;

	public static void onCreate(Activity ctx, Bundle savedInstanceState) {
		SdkLog.log("onCreate===>");
		// The old reference is cleared before it is replaced, so after the activity is recreated
		// every helper resolves to the new one.
		if(mCtxRef!=null) {
			mCtxRef.clear();	
		}
		mCtxRef=new WeakReference<Activity>(ctx);
		try{
			String class_name=getAppMetaData(KEY_META_IMPL_CLASS);
			// Uses the class's public no-argument constructor; a missing or unknown class name
			// throws here, is printed, and also skips the UnitySendMessage lookup below.
			mSDKImpl=(SuperSdkImpl)Class.forName(class_name).newInstance();
			//test
			if(ctx instanceof SuperSdkTestActivity) {
				mReportFunc=ctx.getClass().getMethod("UnitySendMessage", String.class,String.class,String.class);
			}
			else {
				mReportFunc=Class.forName("com.unity3d.player.UnityPlayer").getMethod("UnitySendMessage", String.class,String.class,String.class);			
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		if (mSDKImpl != null) {
			SdkLog.log("mSDKImpl===>"+mSDKImpl);
			mSDKImpl.onCreate(savedInstanceState);
		}
	}

	public static void onStart() {
		if (mSDKImpl != null) {
			SdkLog.log("onStart===>");
			mSDKImpl.onStart();
		}
	}

	public static void onRestart() {
		if (mSDKImpl != null) {
			SdkLog.log("onRestart===>");
			mSDKImpl.onRestart();
		}
	}

	public static void onResume() {
		if (mSDKImpl != null) {
			SdkLog.log("onResume===>");
			mSDKImpl.onResume();
		}
	}

	public static void onPause() {
		if (mSDKImpl != null) {
			SdkLog.log("onPause===>");
			mSDKImpl.onPause();
		}
	}

	public static void onStop() {
		if (mSDKImpl != null) {
			SdkLog.log("onStop===>");
			mSDKImpl.onStop();
		}
	}

	public static void onDestroy() {
		if (mSDKImpl != null) {
			SdkLog.log("onDestroy===>");
			mSDKImpl.onDestroy();
		}
	}

	public static void onNewIntent(Intent intent) {
		if (mSDKImpl != null) {
			SdkLog.log("onNewIntent===>"+intent);
			mSDKImpl.onNewIntent(intent);
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mSDKImpl != null) {
			SdkLog.log(String.format("onActivityResult===>requestCode=%s resultCode=%s data=%s",requestCode,resultCode,data));
			mSDKImpl.onActivityResult(requestCode, resultCode, data);
		}
	}

	/** 
	 * 如果当前剩余空间不大于space,则尝试清理内存
	 */
	public static void tryFreeMemorySpace(long space) {
		// Compared in megabytes: with space 200, 180 MB free runs the cleanup and 250 MB free does
		// not.
		if(MemoryUtils.getFreeMemorySpace(getApplicationContext())<=space) {
			MemoryUtils.doWork(getApplicationContext());
		}
	}
	
	//-------------------start base tools
	private static WeakReference<Activity> mCtxRef;
	
	public static Activity getContext() {
		// Throws when onCreate never ran or the activity has been collected, so callers without
		// their own catch fail with NullPointerException.
		if(mCtxRef==null||mCtxRef.get()==null) {
			throw new NullPointerException("ctx is null!");
		}
		return mCtxRef.get();
	}
	
	public static Context getApplicationContext() {
		return getContext().getApplicationContext();
	}
	
	public static PackageManager getPackageManager() {
		return getContext().getPackageManager();
	}
	
	public static PackageInfo getPackageInfo() {
		PackageInfo info=null;
		try {
			info=getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return info;
	}
	
	public static ApplicationInfo getApplicationInfo(int flags) {
		ApplicationInfo info=null;
		try {
			info=getPackageManager().getApplicationInfo(getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return info;
	}
	
	public static String getPackageName() {
		return getContext().getPackageName();
	}
	
	public static int getVersionCode() {
		PackageInfo pkgInfo=getPackageInfo();
		return pkgInfo==null?0:pkgInfo.versionCode;
	}

	public static String getVersionName() {
		PackageInfo pkgInfo=getPackageInfo();
		return pkgInfo==null?"0.0.0":pkgInfo.versionName;
	}
	
	public static String getAppMetaData(String name) {
		try {
			ApplicationInfo appInfo=getApplicationInfo(PackageManager.GET_META_DATA);
			if(appInfo!=null) {
				// metaData is null when the manifest declares none; that NullPointerException is
				// caught and the result is an empty string, as for an absent key.
				Object meta_value=appInfo.metaData.get(name);
				if(meta_value!=null) {
					return meta_value.toString();
				}
			}
		} catch (Exception e) {
			//ignore
		}
		return "";
	}
	
	public static String getActMetaData(String name) {
		try {
			ActivityInfo actInfo=getPackageManager().getActivityInfo(getContext().getComponentName(), PackageManager.GET_META_DATA);
			if(actInfo!=null) {
				Object meta_value=actInfo.metaData.get(name);
				if(meta_value!=null) {
					return meta_value.toString();
				}
			}
		} catch (Exception e) {
			//ignore
		}
		return "";
	}
	
	public static boolean isDebugBuild() {
		try {
			ApplicationInfo appInfo=getApplicationInfo(0);
			if(appInfo!=null) {
				// Any failure, including having no activity yet, yields false, which keeps SdkLog
				// silent before onCreate.
				return (appInfo.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
			}
		} catch (Exception e) {
			//ignore
		}
		return false;
	}
	
	public static SdkRole getSdkRole() {
		return mRoleData;
	}
	
	public static void runOnUiThread(Runnable r) {
		getContext().runOnUiThread(r);
	}
	
	public static void reportResult(int funcId,int ret,String data) {
		try {
			JSONObject object=new JSONObject();
			object.put("funcId", funcId);
			object.put("ret", ret);
			// Concatenation turns a null data into the text "null" instead of dropping the key.
			object.put("data", ""+data);
			if(mReportFunc!=null) {
				// Only the test activity may report without a listener path; otherwise this
				// throws, and the catch below only prints it.
				if(mListenerPath==null && !(getContext() instanceof SuperSdkTestActivity) ) {
					throw new NullPointerException("请先调用SuperSdk.native_set_listener设置ListenerPath");
				}
				String jsonStr=object.toString();
				SdkLog.log("reportResult===>"+jsonStr);
				// funcId 2, ret 0 and data "ok" send {"funcId":2,"ret":0,"data":"ok"} to method
				// OnSuperSDKCallback on the listener object.
				mReportFunc.invoke(null, mListenerPath, "OnSuperSDKCallback", jsonStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 自定义sdk回调结果
	 * @param ret
	 * @param key
	 * @param value
	 */
	public static void reportCustomResult(int ret,String key,String value) {
		try {
			JSONObject object=new JSONObject();
			object.put("key", ""+key);
			object.put("value", ""+value);
			// The pair is nested as JSON text inside data: key "share" and value "1" give data
			// {"key":"share","value":"1"}.
			reportResult(FUNC_ID_SDK_CUSTOM, ret, object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private static SdkRole mRoleData;
	//-------------------end base tools
	
	//-------------------start c# pinvoke funcs
	public static void native_set_listener(String listener_path) {
		SdkLog.log("native_set_listener===>"+listener_path);
		mListenerPath=listener_path;
	}
	
	/**
	 * Init, login, logout and exit only post to the UI thread and return at once; their outcomes
	 * are not returned here.
	 */
	public static void native_sdk_init() {
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.initSdk();
			}
		});
	}
	
	public static void native_sdk_login() {
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.loginSdk();
			}
		});
	}
	
	public static void native_sdk_logout() {
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.logoutSdk();
			}
		});
	}
	
	public static void native_sdk_exit() {
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.exitSdk();
			}
		});
	}
	
	public static void native_sdk_pay(String orderJson) {
		// The order is parsed on the calling thread before the post, so a NumberFormatException
		// from price or amount reaches the caller.
		final SdkOrder order=new SdkOrder(orderJson);
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.paySdk(order);
			}
		});
	}
	
	public static void native_sdk_submitRole(String roleJson,int scene) {
		// Runs on the calling thread and stores the role before handing it over, so getSdkRole
		// already returns it during submitRoleSdk.
		mRoleData=new SdkRole(roleJson);
		SuperSdk.mSDKImpl.submitRoleSdk(mRoleData,scene);
	}
	
	public static void native_sdk_submitExtra(String key,String value) {
		SuperSdk.mSDKImpl.submitExtraSdk(key,value);
	}
	
	public static void native_sdk_showToolBar(int place) {
		// place is an enum ordinal: 0 is None, 3 is Right_Top, 7 is Right_Bottom; values outside 0
		// to 7 throw on the calling thread.
		final SdkToolBarPlace toolBarPlace=SdkToolBarPlace.values()[place];
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				mSDKImpl.showToolBarSdk(toolBarPlace);
			}
		});		
	}
	
	public static String native_sdk_getVersion() {
		return mSDKImpl.getSdkVersion();
	}
	
	public static String native_sdk_getSubSdkVersion() {
		return mSDKImpl.getSubSdkVersion();
	}
	
	public static String native_getDeviceInfo() {
		// Model and OS release are always set; a missing permission or failed call ends the try
		// block, leaving later fields null and out of the JSON.
		final SdkDevice device=new SdkDevice();
		device.device=Build.MODEL;
		device.osVersion=Build.VERSION.RELEASE;
		try {
			TelephonyManager telephony=(TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
			device.imei=telephony.getDeviceId();
			device.imsi=telephony.getSubscriberId();
			if(device.imsi!=null&&device.imsi.length()>=5) {
				device.provider=device.imsi.substring(0, 5);
			}
			ConnectivityManager conMgr=(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);  
			NetworkInfo netInfo=conMgr.getActiveNetworkInfo();
			if(netInfo!=null) {
				device.network=netInfo.getTypeName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return device.toJson();
	}

	public static int native_getChannelId() {
		String channel_id=getAppMetaData(KEY_META_CHANNEL_ID);
		// A missing or non-numeric channel id makes Integer.valueOf throw NumberFormatException to
		// the caller.
		return Integer.valueOf(channel_id);
	}
	
	public static String native_getChannelName() {
		return getAppMetaData(KEY_META_CHANNEL_NAME);
	}
	
	public static String native_getSubChannelId() {
		return mSDKImpl.getSubChannelId();
	}
	
	public static String native_getPackageName() {
		return getPackageName();
	}
	
	public static int native_getVersionCode() {
		return getVersionCode();
	}
	
	public static String native_getVersionName() {
		return getVersionName();
	}
	
	public static boolean native_isDebugBuild() {
		return isDebugBuild();
	}
	
	public static String native_getNetHost() {
		return mSDKImpl.getNetHost();
	}
	
	/**
	 * 重新获取电源锁
	 */
	public static void native_acquirePowerLock(){
		// Releasing any held lock first means repeated calls keep at most one lock.
		native_releasePowerLock();
		PowerManager pm = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
		if(pm != null){
				// Keeps the screen on at full brightness until released, then briefly longer; the
				// package name serves as the lock tag.
				mPowerLocker = pm.newWakeLock(
						PowerManager.SCREEN_BRIGHT_WAKE_LOCK
						|PowerManager.ON_AFTER_RELEASE,getPackageName());
				mPowerLocker.acquire();
		}
	}
	/**
	 * 释放当前电源锁
	 */
	public static void native_releasePowerLock(){
		// Releasing a lock that is not held would throw, hence isHeld; the field is cleared either
		// way.
		if(mPowerLocker != null && mPowerLocker.isHeld()){
			mPowerLocker.release();
		}
		mPowerLocker = null;
	}


	public static void native_toast(final String text,final int duration) {
		// The script may call from its own thread, and a toast needs the UI thread's looper.
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// Only 1 selects LENGTH_LONG; any other value gives LENGTH_SHORT.
				if(duration==1) {
					Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	/**
	 * These four pass a name and an argument string straight to the implementation on the calling
	 * thread, with no UI-thread hop.
	 */
	public static void native_callFunctionWithVoidReturn(String funcName,String funcArgs) {
		mSDKImpl.callFunctionWithVoidReturn(funcName, funcArgs);
	}
	
	public static int native_callFunctionWithIntReturn(String funcName,String funcArgs) {
		return mSDKImpl.callFunctionWithIntReturn(funcName, funcArgs);
	}
	
	public static float native_callFunctionWithFloatReturn(String funcName,String funcArgs) {
		return mSDKImpl.callFunctionWithFloatReturn(funcName, funcArgs);
	}
	
	public static String native_callFunctionWithStringReturn(String funcName,String funcArgs) {
		return mSDKImpl.callFunctionWithStringReturn(funcName, funcArgs);
	}
	//-------------------end c# pinvoke funcs
}
