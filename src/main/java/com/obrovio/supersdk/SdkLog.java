/*
 * Writes debug-level log lines only for a debuggable app, dropping any null tag or message.
 */
package com.obrovio.supersdk;

import android.util.Log;

public final class SdkLog {
	public static void log(String msg) {
		if(SuperSdk.isDebugBuild()&&msg!=null) {
			Log.d("SuperSdk",msg);
		}
	}
	
	public static void log(String tag,String msg) {
		if(SuperSdk.isDebugBuild()&&tag!=null&&msg!=null) {
			Log.d(tag,msg);
		}
	}
}
