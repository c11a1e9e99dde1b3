// Stand-in for BDSDK's channel SDK ad page: follows the activity's lifecycle and logs it.
package unnamed;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {
	private static final String T = "ActivityAdPage";

	public interface Listener {
		void onClose();
	}

	public ActivityAdPage(Activity act, Listener l) {
		Log.i(T, "new " + act);
	}

	public void onResume() {
		Log.i(T, "onResume");
	}

	public void onPause() {
		Log.i(T, "onPause");
	}

	public void onStop() {
		Log.i(T, "onStop");
	}

	public void onDestroy() {
		Log.i(T, "onDestroy");
	}
}
