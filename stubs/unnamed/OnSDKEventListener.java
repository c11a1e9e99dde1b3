// Stand-in for PYWSDK's channel SDK: its event listener.
package unnamed;

import android.os.Bundle;

public interface OnSDKEventListener {
	void onEvent(int eventCode, Bundle bundle);
}
