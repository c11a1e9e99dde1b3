/*
 * Starts the third-party SDKs behind the game and ties them to the activity lifecycle. onCreate
 * sets up Bugly crash reporting with the strategy from getUserStrategy, then JPush, then Gotye.
 * onResume and onPause pair JPush's lifecycle hooks with taking and releasing a native power lock,
 * and onDestroy shuts crash reporting down. Script calls reach callFunctionWithVoidReturn, which
 * can schedule JPush local notifications.
 */
package com.brivofen.supreme.core;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.gotye.api.GotyeAPI;
import com.obrovio.supersdk.SdkRole;
import com.obrovio.supersdk.SuperSdk;
import com.obrovio.supersdk.SuperSdkImpl;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSdkImpl extends SuperSdkImpl {

	public void onCreate(Bundle state) {
		super.onCreate(state);
		String appId = SuperSdk.getAppMetaData("SUPER_BUGLY_APPID");
		// Debug builds turn on Bugly's debug mode, and the app id comes from manifest metadata.
		CrashReport.initCrashReport(SuperSdk.getContext(), appId, SuperSdk.isDebugBuild(), getUserStrategy());

		// 初始化JPush相关功能
		JPushInterface.init(SuperSdk.getContext());
		JPushInterface.setDebugMode(SuperSdk.isDebugBuild());
		// Push notifications are silenced each night from 22:30 to 08:30.
		JPushInterface.setSilenceTime(SuperSdk.getContext(), 22, 30, 8, 30);

		String key = SuperSdk.getAppMetaData("SUPER_GOTYE_APPKEY");
		int r = GotyeAPI.getInstance().init(SuperSdk.getContext(), key, 2);
		// A non-zero init result is only logged, and startup continues.
		if (0 != r) {
			Logger.e("GotyeAPI init异常状态:" + r);
		}
	}

	public void onResume() {
		super.onResume();
		JPushInterface.onResume(SuperSdk.getContext());
		// Resume takes the lock and pause releases it, so the two calls must stay paired.
		SuperSdk.native_acquirePowerLock();
	}

	public void onPause() {
		super.onPause();
		JPushInterface.onPause(SuperSdk.getContext());
		SuperSdk.native_releasePowerLock();
	}

	public void onDestroy() {
		super.onDestroy();
		try {
			// Any exception while closing the reporters is swallowed so that onDestroy still
			// finishes.
			CrashReport.closeNativeReport();
			CrashReport.closeCrashReport();
		} catch (Exception e) {
		}
	}

	public void submitRoleSdk(SdkRole role, int enter) {
		// Crash reports from then on carry the role's id as their user id.
		CrashReport.setUserId(role.roleId);
	}

	public void callFunctionWithVoidReturn(String func, String param) {
		// Only the name "addLocalPush" is handled, and every other name is ignored.
		if ("addLocalPush".equals(func)) {
			try {
				JSONObject json = new JSONObject(param);
				long delay = json.getLong("delay");
				String title = json.getString("title");
				String content = json.getString("content");
				JPushLocalNotification push = new JPushLocalNotification();
				// The delay is in milliseconds from now, so a delay of 60000 fires one minute
				// after the call.
				push.setBroadcastTime(System.currentTimeMillis() + delay);
				push.setTitle(title);
				push.setContent(content);
				JPushInterface.addLocalNotification(SuperSdk.getContext(), push);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private static CrashReport.UserStrategy getUserStrategy() {
		Context appCtx = SuperSdk.getApplicationContext();
		CrashReport.UserStrategy us = new CrashReport.UserStrategy(appCtx);
		us.setAppPackageName(SuperSdk.getPackageName());
		us.setAppVersion(SuperSdk.native_getVersionName());
		us.setAppChannel(SuperSdk.native_getChannelName());
		// 20 * 1000 gives a report delay of 20000 ms.
		us.setAppReportDelay(20 * 1000);
		us.setBuglyLogUpload(true);
		us.setEnableANRCrashMonitor(true);
		us.setEnableNativeCrashMonitor(true);
		return us;
	}

}
