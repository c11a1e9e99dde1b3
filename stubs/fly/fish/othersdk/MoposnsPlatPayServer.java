// Stand-in for Sky2SDK's channel SDK: the pay service; it only logs the request (no answer: the wrapper passes no listener).
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

public class MoposnsPlatPayServer {
	public static void getInterfaces(Activity act, SkyPaySignerInfo info, Object listener) {
		Log.i("MoposnsPlatPayServer", "getInterfaces " + info + " " + listener);
	}
}
