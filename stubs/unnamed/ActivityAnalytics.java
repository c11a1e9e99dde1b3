// Stand-in for BDSDK's channel SDK analytics: follows the activity's resume and pause and logs them.
package unnamed;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {
	private static final String T = "ActivityAnalytics";

	public ActivityAnalytics(Activity act) {
		Log.i(T, "new " + act);
	}

	public void onResume() {
		Log.i(T, "onResume");
	}

	public void onPause() {
		Log.i(T, "onPause");
	}
}
