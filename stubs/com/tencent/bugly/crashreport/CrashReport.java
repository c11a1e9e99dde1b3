// Stand-in for the crash report client: keeps and logs what it is given, sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
	private static final String TAG = "CrashReport";
	public static String appId;
	public static UserStrategy strategy;
	public static String userId;

	public static void initCrashReport(Context ctx, String appId, boolean debug, UserStrategy strategy) {
		CrashReport.appId = appId;
		CrashReport.strategy = strategy;
		Log.i(TAG, "initCrashReport appId=" + appId + " debug=" + debug + " " + strategy);
	}

	public static void setUserId(String userId) {
		CrashReport.userId = userId;
		Log.i(TAG, "setUserId " + userId);
	}

	/**
	 * Only logs; Bugly's call turns off native crash reporting.
	 */
	public static void closeNativeReport() {
		Log.i(TAG, "closeNativeReport");
	}

	/**
	 * Only logs; Bugly's call turns off crash reporting.
	 */
	public static void closeCrashReport() {
		Log.i(TAG, "closeCrashReport");
	}

	public static class UserStrategy {
		public String packageName, version, channel;
		public long reportDelay;
		public boolean logUpload, anrMonitor, nativeMonitor;

		public UserStrategy(Context ctx) {
		}

		public void setAppPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setAppVersion(String version) {
			this.version = version;
		}

		public void setAppChannel(String channel) {
			this.channel = channel;
		}

		public void setAppReportDelay(long reportDelay) {
			this.reportDelay = reportDelay;
		}

		public void setBuglyLogUpload(boolean logUpload) {
			this.logUpload = logUpload;
		}

		public void setEnableANRCrashMonitor(boolean anrMonitor) {
			this.anrMonitor = anrMonitor;
		}

		public void setEnableNativeCrashMonitor(boolean nativeMonitor) {
			this.nativeMonitor = nativeMonitor;
		}

		public String toString() {
			return "package=" + packageName + " version=" + version + " channel=" + channel + " delay=" + reportDelay
					+ " logUpload=" + logUpload + " anr=" + anrMonitor + " native=" + nativeMonitor;
		}
	}
}
