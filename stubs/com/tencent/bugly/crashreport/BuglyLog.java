// Stand-in for the crash report client's log: writes through android.util.Log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable thr) {
		Log.e(tag, msg, thr);
	}
}
