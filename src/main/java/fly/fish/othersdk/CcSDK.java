package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Every member here throws java.lang.Error when called, the constructor included. catch (Exception
 * e) does not catch it.
 */
public class CcSDK {

	public CcSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n\tCCPaySdk cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tCCPaySdk$Stats cannot be resolved\n\tCCPaySdk$Stats cannot be resolved\n");
	}

	public static void MyLou(Context mContex) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n");
	}

	/**
	 * Throws Error before ADetails or productName is read.
	 */
	public static void paySDK(final Activity activity, Intent intent,
			final String ADetails, String productName) {
		throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n");
	}

	/**
	 * onPause and onResume throw Error too, so forwarding activity lifecycle calls here ends those
	 * callbacks with the Error.
	 */
	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tCCPaySdk$Stats cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tCCPaySdk$Stats cannot be resolved\n");
	}
}
