// Stand-in for the fly.fish framework's core: the activity and data its host gives it, and its progress dialog.
package fly.fish.othersdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

public class AppCore {
	private static final AppCore core = new AppCore();
	private static Activity act;
	private static String platFormData, appMetaData;
	private static ProgressDialog dialog;

	/** Nothing here starts the framework: whoever plays it (example, tests) gives it its activity and data. */
	public static void init(Activity activity, String platForm, String metaData) {
		Log.i("AppCore", "init " + activity + " platFormData=" + platForm + " appMetaData=" + metaData);
		act = activity;
		platFormData = platForm;
		appMetaData = metaData;
		dialog = null;
	}

	public static AppCore instance() {
		return core;
	}

	public Context getAppContext() {
		return act.getApplicationContext();
	}

	public String getPlatFormData() {
		return platFormData;
	}

	public String getAppMetaData() {
		return appMetaData;
	}

	public void openAPPdialog() {
		dialog = ProgressDialog.show(act, null, "请稍候");
	}

	public void dismissAPPdialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
