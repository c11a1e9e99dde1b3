/*
 * Sends log messages through BuglyLog under one fixed tag, so they are kept with Bugly's logs
 * rather than only in logcat.
 */
package com.brivofen.supreme.core;

import com.tencent.bugly.crashreport.BuglyLog;

public final class Logger {
	public static final String TAG = "supreme_core";

	public static void i(String msg) {
		BuglyLog.i(TAG, msg);
	}

	public static void d(String msg) {
		BuglyLog.d(TAG, msg);
	}

	public static void e(String msg) {
		BuglyLog.e(TAG, msg);
	}

	public static void e(String msg, Throwable thr) {
		BuglyLog.e(TAG, msg, thr);
	}

}
