/*
 * Each test runs one wrapper's sequence on shared setup. @Before echoes logs to standard output
 * and fills AppCore and RoleInfo, which the wrappers read. @After prints the toast and the latest
 * dialog the sequence left behind. Nothing is asserted.
 */
package fly.fish.othersdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import channel.cc.CCPaySdk;
import channel.gfan.Gfan;
import unnamed.BDGameSDK;
import unnamed.OperateCenter;

/**
 * Plays the fly.fish framework: gives AppCore an activity and its data, sets RoleInfo, then drives one wrapper per
 * method. The stand-ins' logs print as they come; after each wrapper the activity's toast and dialog are printed.
 * Pays run unpaid, then paid where the channel answers a pay.
 */
@RunWith(RobolectricTestRunner.class)
public class WrappersExample {
	private Activity act;

	@Before
	public void framework() {
		// Set before any call, so the wrappers' log lines print in order ahead of the @After
		// summary.
		ShadowLog.stream = System.out;
		act = Robolectric.buildActivity(Activity.class).setup().get();
		// Sky2SDK.initSDK needs the third value to be numeric and throws otherwise, as
		// WrappersTest shows.
		AppCore.init(act, "enter-7", "4711");
		RoleInfo.myRoleName = "Ann";
		RoleInfo.myRoleGrade = "9";
		RoleInfo.myServerId = "s1";
		RoleInfo.myServerName = "S1";
		RoleInfo.myOrder = "o-1";
	}

	@After
	public void shows() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Prints null for the toast when the sequence showed none, and "none" when no dialog
		// exists.
		System.out.println("== activity shows: toast " + ShadowToast.getTextOfLatestToast() + ", dialog "
				+ (d == null ? "none" : d.getClass().getSimpleName() + (d.isShowing() ? " showing" : " closed")
				+ (d instanceof AlertDialog ? " " + shadowOf((AlertDialog) d).getMessage() : "")) + "\n");
	}

	@Test
	public void mzw() {
		MZWSDK301.InitLaunch(act, true, null);
		MZWSDK301.loginSDK(act, null);
		MZWSDK301.paySDK(act, null, "p");
		MzwSdkController.setPaid(true);
		MZWSDK301.paySDK(act, null, "p");
		MZWSDK301.onDestroy(act);
	}

	@Test
	public void m4399() {
		M4399SDK.initSDK(act, true, null);
		M4399SDK.loginSdk(act, null);
		// While logged in, the second login makes no channel call, as WrappersTest checks.
		M4399SDK.loginSdk(act, null);
		M4399SDK.paySdk(act, null, "g");
		OperateCenter.setPaid(true);
		M4399SDK.paySdk(act, null, "g");
		M4399SDK.myQuit(act);
	}

	@Test
	public void qq() {
		QQSDK2.initSDK(act);
		QQSDK2.loginSDK(act, null);
		QQSDK2.paySDK(act, null, "x", "t");
		YSDKApi.setPaid(true);
		QQSDK2.paySDK(act, null, "x", "t");
		QQSDK2.onDestroy(act);
	}

	@Test
	public void sky2() {
		Sky2SDK.initSDK(act);
		Sky2SDK.loginSDK(act, null);
		Sky2SDK.paySDK(act, null, "60", "ex");
		Sky2SDK.uploadinfoSDK("lv9");
		Sky2SDK.exitSDK(act);
	}

	@Test
	public void pyw() {
		PYWSDK.InitLaunch(act, true, null);
		// Paying before login makes the wrapper log in first instead of sending an order.
		PYWSDK.paySDK(act, null, "g", "6");
		PYWSDK.loginSDK(act, null);
		PYWSDK.paySDK(act, null, "g", "6");
		PYWPlatform.setPaid(true);
		PYWSDK.paySDK(act, null, "g", "6");
		PYWSDK.onDestroy(act);
	}

	@Test
	public void bd() {
		BDSDK.InitLaunch(act, true, null);
		BDSDK.loginSDK(act, null);
		BDSDK.paySDK(act, null, "gem");
		BDGameSDK.setPaid(true);
		BDSDK.paySDK(act, null, "gem");
		BDSDK.quit(act);
	}

	@Test
	public void cc() {
		CcSDK.initSDK(act);
		CcSDK.loginSDK(act, null);
		CcSDK.paySDK(act, null, "6", "gem");
		CCPaySdk.setPaid(true);
		CcSDK.paySDK(act, null, "6", "gem");
	}

	@Test
	public void gfan() {
		GFANSDK43.initSDK(act, true, null);
		GFANSDK43.loginSDK(act, null);
		GFANSDK43.paySDK(act, null, "6");
		Gfan.setPaid(true);
		GFANSDK43.paySDK(act, null, "6");
	}
}
