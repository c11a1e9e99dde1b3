// Stand-in for the voice chat client: init answers 0 with an app key and 1 without one.
package com.gotye.api;

import android.content.Context;
import android.util.Log;

public class GotyeAPI {
	private static final GotyeAPI INSTANCE = new GotyeAPI();

	public static GotyeAPI getInstance() {
		return INSTANCE;
	}

	public int init(Context ctx, String appKey, int mode) {
		int r = appKey == null || appKey.length() == 0 ? 1 : 0;
		Log.i("GotyeAPI", "init appKey=" + appKey + " mode=" + mode + " -> " + r);
		return r;
	}
}
