// Stand-in for PYWSDK's channel SDK: its float view; it only logs.
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

public class FloatViewTool {
	private static final String T = "FloatViewTool";
	private static final FloatViewTool tool = new FloatViewTool();

	public static FloatViewTool instance(Activity act) {
		return tool;
	}

	public void showFloatView() {
		Log.i(T, "showFloatView");
	}

	public void hideFloatView() {
		Log.i(T, "hideFloatView");
	}

	public void destroyFloatView() {
		Log.i(T, "destroyFloatView");
	}
}
