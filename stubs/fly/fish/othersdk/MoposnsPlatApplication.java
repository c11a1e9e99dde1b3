// Stand-in for Sky2SDK's channel SDK: its application; callHome only logs.
package fly.fish.othersdk;

import android.util.Log;

public class MoposnsPlatApplication {
	public static void callHome() {
		Log.i("MoposnsPlatApplication", "callHome");
	}
}
