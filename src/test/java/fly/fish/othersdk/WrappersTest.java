/*
 * Checks the fly.fish wrappers by the calls their channel libraries log. Each test runs one
 * wrapper's sequence and compares either the first word of every log line or whole lines with the
 * expected order and arguments. calls reduces a tag's messages to their first words, and logs
 * filters them by prefix. AppCore is set up fresh before each test.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.OperateCenter;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
	private Activity act;

	@Before
	public void framework() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		AppCore.init(act, "enter-7", "4711");
	}

	/** Messages logged under tag, those starting with prefix. */
	static List<String> logs(String tag, String prefix) {
		List<String> m = new ArrayList<>();
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag))
			if (i.msg.startsWith(prefix)) m.add(i.msg);
		return m;
	}

	static List<String> calls(String tag) {
		List<String> m = new ArrayList<>();
		// Only the first word is kept: "pay a,b" becomes "pay".
		for (String s : logs(tag, "")) m.add(s.split(" ")[0]);
		return m;
	}

	@Test
	public void mzwLogsInAndPaysWithNewUuids() {
		MZWSDK301.InitLaunch(act, true, null);
		MZWSDK301.loginSDK(act, null);
		MZWSDK301.paySDK(act, null, "p");
		MZWSDK301.paySDK(act, null, "p");
		MZWSDK301.onDestroy(act);
		assertEquals(List.of("init", "login", "pay", "pay", "onDestroy"), calls("MzwSdkController"));
		assertEquals(1, logs("othersdk", "MZWSDK301 登录成功").size());
		List<String> pays = logs("MzwSdkController", "pay ");
		// substring(4) drops the "pay " prefix, leaving the comma-separated arguments.
		String[] a = pays.get(0).substring(4).split(","), b = pays.get(1).substring(4).split(",");
		assertEquals(List.of("100", "正版服务器", "闭月"), List.of(a).subList(2, 5));
		// The first two arguments must be UUIDs in canonical form, differ from each other and be
		// new for every pay.
		assertEquals(a[0], UUID.fromString(a[0]).toString());
		assertEquals(a[1], UUID.fromString(a[1]).toString());
		assertNotEquals(a[0], a[1]);
		assertNotEquals(a[0], b[0]);
	}

	@Test
	public void m4399LogsInOnceTillLogoutOrSwitchAndClosesPayDialogOnEitherResult() {
		M4399SDK.initSDK(act, false, null);
		M4399SDK.loginSdk(act, null);
		M4399SDK.loginSdk(act, null);
		// The second login while logged in shows no toast and makes no channel call.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(List.of("login " + ShadowToast.getTextOfLatestToast()), logs("OperateCenter", "login"));
		// Logout and switch each clear the logged-in state, so the next login reaches the channel
		// again: three logins in all.
		OperateCenter.getInstance().userLogout();
		M4399SDK.loginSdk(act, null);
		OperateCenter.getInstance().userSwitch();
		M4399SDK.loginSdk(act, null);
		assertEquals(3, logs("OperateCenter", "login").size());
		// The pay progress dialog must end closed whether the pay fails or succeeds; two shown
		// dialogs means one per pay.
		for (boolean paid : new boolean[] {false, true}) {
			OperateCenter.setPaid(paid);
			M4399SDK.paySdk(act, null, "g");
			Dialog d = ShadowDialog.getLatestDialog();
			assertTrue(d instanceof ProgressDialog && !d.isShowing());
		}
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals("pay 100,选择30万,测试服务器,3123,今儿,1055,g", logs("OperateCenter", "pay").get(0));
		// With the quit answer false, myQuit leaves the channel alive; only a true answer logs
		// destroy.
		OperateCenter.setQuit(false);
		M4399SDK.myQuit(act);
		assertEquals(List.of(), logs("OperateCenter", "destroy"));
		OperateCenter.setQuit(true);
		M4399SDK.myQuit(act);
		assertEquals(List.of("destroy"), logs("OperateCenter", "destroy"));
	}

	@Test
	public void qqLogsInQqThenWeixinAndRechargesWithStoredLogin() {
		QQSDK2.initSDK(act);
		QQSDK2.loginSDK(act, null);
		QQSDK2.paySDK(act, null, "x", "t");
		QQSDK2.onResume(act);
		QQSDK2.onPause(act);
		QQSDK2.onStop(act);
		QQSDK2.onRestart(act);
		QQSDK2.onActivityResult(1, 2, null);
		QQSDK2.onNewIntent(act, null);
		QQSDK2.onDestroy(act);
		// Init registers the user and crash listeners before the two logins, and each lifecycle
		// wrapper maps to one call; onNewIntent is logged as handleIntent.
		assertEquals(List.of("init", "setUserListener", "setBuglyListener", "login", "login", "recharge", "onResume",
				"onPause", "onStop", "onRestart", "onActivityResult", "handleIntent", "onDestroy"), calls("YSDKApi"));
		List<String> in = logs("YSDKApi", "login");
		assertTrue(in.get(0).startsWith("login QQ "));
		// The second login's open_id fills the token, id and key of the recharge; for id u the
		// line starts "recharge token-u,u,Weixin,key-u".
		String id = in.get(1).replace("login Weixin open_id=", "");
		assertEquals(String.format("recharge token-%s,%s,Weixin,key-%s,钻石永久卡,500,1,我也太土豪了", id, id, id),
				logs("YSDKApi", "recharge").get(0));
	}

	@Test
	public void sky2ChecksUpdateLogsInAndPaysVip3() {
		Sky2SDK.initSDK(act);
		Sky2SDK.loginSDK(act, null);
		Sky2SDK.paySDK(act, null, "60", "ex");
		Sky2SDK.uploadinfoSDK("lv9");
		// Concatenating with "" turns the user id into text for the expected lines.
		String user = "" + PlatformService.getInstance().getUserId();
		assertEquals(List.of("appVersionUpdateDetect 1 null", "login level=1 user=" + user, "postGameInfo", "reportInfo lv9"),
				logs("SnsAccountServerSupport", ""));
		// 60 points are requested with props vip3 and this user's id.
		assertEquals(List.of("getInterfaces points=60 props=vip3 notify=https://pay-notify.example/api/pay user=" + user + " null"),
				logs("MoposnsPlatPayServer", ""));
	}

	@Test
	public void sky2InitStopsOnNonNumericMetaData() {
		AppCore.init(act, null, "abc");
		// The non-numeric third value makes initSDK throw before any account call is logged.
		assertThrows(NumberFormatException.class, () -> Sky2SDK.initSDK(act));
		assertTrue(logs("SnsAccountServerSupport", "").isEmpty());
	}

	@Test
	public void sky2ExitConfirmCallsHomeCancelOnlyCloses() {
		// Positive runs first, so its empty callHome check comes before the negative click adds a
		// line.
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			Sky2SDK.exitSDK(act);
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			d.getButton(button).performClick();
			// Idling runs whatever the click posted before the dialog and logs are checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(d.isShowing());
			assertEquals(button == AlertDialog.BUTTON_NEGATIVE, !logs("MoposnsPlatApplication", "callHome").isEmpty());
		}
	}

	@Test
	public void pywPayBeforeLoginLogsInAndSendsNoOrderThenSendsOrder() throws Exception {
		RoleInfo.myRoleName = "Ann";
		RoleInfo.myRoleGrade = "9";
		RoleInfo.myServerId = "s1";
		RoleInfo.myServerName = "S1";
		RoleInfo.myOrder = "o-1";
		PYWSDK.InitLaunch(act, false, null);
		// Before login, pay only starts the login; no pay line is logged.
		PYWSDK.paySDK(act, null, "g", "6");
		assertEquals(List.of("performPlatformInit", "login"), calls("PYWPlatform"));
		PYWSDK.paySDK(act, null, "g", "6");
		// The order is logged as JSON after "pay "; its fields come from RoleInfo, the game key
		// and the cost argument 6.
		JSONObject o = new JSONObject(logs("PYWPlatform", "pay ").get(0).substring(4));
		assertEquals("YOUR_GAME_KEY,Ann,o-1,6,9,s1,S1,json", String.join(",", o.getString("game_id"), o.getString("role_name"),
				o.getString("order_no"), o.getString("cost"), o.getString("role_grade"), o.getString("service_id"),
				o.getString("service_name"), o.getString("balance")));
		PYWSDK.onPause(act);
		PYWSDK.onResume(act);
		PYWSDK.onDestroy(act);
		// Pause hides the float view and resume shows it again; destroy removes it.
		assertEquals(List.of("showFloatView", "hideFloatView", "showFloatView", "destroyFloatView"), calls("FloatViewTool"));
		assertEquals(List.of("performPlatformInit", "login", "pay", "destroy"), calls("PYWPlatform"));
	}
}
