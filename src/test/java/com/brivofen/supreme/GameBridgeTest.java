/*
 * Drives the game screen and the SuperSdk bridge under Robolectric and checks what reaches the
 * engine, read back as log lines tagged Unity. Each test builds a fresh UnityGameActivity,
 * registers the SdkListener receiver and marks the channel unpaid, so results depend only on that
 * test's calls. Assertions go through Host's log readers and through sent, which parses the latest
 * engine message and checks its function id and return value.
 */
package com.brivofen.supreme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.Toast;
import com.brivofen.supreme.core.Logger;
import com.brivofen.supreme.core.activity.UnityGameActivity;
import com.obrovio.supersdk.SuperSdk;
import com.tencent.bugly.crashreport.CrashReport;
import java.time.Duration;
import java.util.List;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import uc.channel.UcChannelSdk;

@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {
	private ActivityController<UnityGameActivity> game;

	@Before
	public void launch() {
		// setup runs create, start and resume, so the SDK is initialised and the screen is in the
		// foreground before each test.
		game = Robolectric.buildActivity(UnityGameActivity.class).setup();
		// Without a listener name nothing is sent to the engine (see
		// withoutListenerNothingIsSent), so every check of sent messages depends on this call.
		SuperSdk.native_set_listener("SdkListener");
		// The paid flag is static and outlives a test; clearing it makes the first pay in a test
		// answer with a cancel.
		UcChannelSdk.setPaid(false);
	}

	/**
	 * Only the latest engine message is checked, so a stale earlier callback fails. The payload
	 * starts after the first space: "SdkListener.OnSuperSDKCallback {...}" gives "{...}".
	 */
	private static JSONObject sent(int funcId, int ret) throws Exception {
		String msg = Host.last("Unity");
		assertTrue(msg, msg.startsWith("SdkListener.OnSuperSDKCallback "));
		JSONObject json = new JSONObject(msg.substring(msg.indexOf(' ') + 1));
		assertEquals(funcId, json.getInt("funcId"));
		assertEquals(ret, json.getInt("ret"));
		return json;
	}

	/** Calls as the script does, from its own thread without a looper. */
	private static void fromScript(Runnable call) throws InterruptedException {
		// join finishes the call before the main looper is idled, so anything it posted to the
		// main thread, such as a toast, exists when the assertions run.
		Thread t = new Thread(call);
		t.start();
		t.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gameScreenForwardsLifecycleAndHoldsPowerLockInForeground() {
		// The latest wake lock is the one taken during setup; the pause below must release it.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		game.newIntent(new Intent("again"));
		game.get().startActivityForResult(new Intent("pick"), 7);
		// Result code 1 for request 7 reaches onActivityResult, which the log check below expects
		// to see forwarded.
		shadowOf(game.get()).receiveResult(new Intent("pick"), 1, null);
		game.pause();
		assertFalse(lock.isHeld());
		game.stop().restart().start().resume().pause().stop().destroy();
		String log = String.join("\n", Host.logs("SuperSdk"));
		assertTrue(log.contains("mSDKImpl===>com.brivofen.supreme.uc.UcSdkImpl@"));
		for (String f : "onStart onRestart onResume onPause onStop onDestroy onNewIntent onActivityResult".split(" ")) {
			assertTrue(f, log.contains(f + "===>"));
		}
		// JPush entries 3 to 6 are the resume from setup, the first pause, the resume after
		// restart and the final pause; entries 0 to 2 are logged before them.
		assertEquals(List.of("onResume", "onPause", "onResume", "onPause"), Host.logs("JPush").subList(3, 7));
	}

	@Test
	public void channelOperationsEachSendOneCallback() throws Exception {
		// Function ids checked here: init 1, login 2, logout 3, exit 4, pay 5 and the toolbar's
		// custom result 6, all with 0 for success.
		SuperSdk.native_sdk_init();
		sent(1, 0);
		SuperSdk.native_sdk_login();
		assertFalse(new JSONObject(sent(2, 0).getString("data")).getString("accountId").isEmpty());
		SuperSdk.native_sdk_pay(Host.ORDER);
		// The unpaid channel answers with a cancel, yet the pay data still carries the order's
		// cpOrderId and extras and a non-empty channel orderId.
		JSONObject pay = new JSONObject(sent(5, SuperSdk.FUNC_RET_CANCEL).getString("data"));
		assertEquals("cp-7", pay.getString("cpOrderId"));
		assertEquals("srv1", pay.getString("extraParam"));
		assertFalse(pay.getString("orderId").isEmpty());
		UcChannelSdk.setPaid(true);
		SuperSdk.native_sdk_pay(Host.ORDER);
		sent(5, 0);
		SuperSdk.native_sdk_exit();
		sent(4, 0);
		SuperSdk.native_sdk_logout();
		sent(3, 0);
		// Six engine messages: init, login, two pays, exit and logout, so each operation sent
		// exactly one callback.
		assertEquals(6, Host.logs("Unity").size());
		// Place 2 reaches the channel as Left_Top, and its custom result is sent after that call.
		SuperSdk.native_sdk_showToolBar(2);
		assertEquals("showFloatButton Left_Top", Host.last("UcChannelSdk"));
		sent(6, 0);
	}

	@Test
	public void withoutListenerNothingIsSent() {
		SuperSdk.native_set_listener(null);
		SuperSdk.native_sdk_init();
		// The channel still receives init; only the report to the engine is dropped.
		assertEquals(List.of("init gameId=100100"), Host.logs("UcChannelSdk"));
		assertTrue(Host.logs("Unity").isEmpty());
	}

	@Test
	public void submitRoleKeepsRoleAndSetsCrashUserId() {
		// The login role is kept by SuperSdk, and its roleId r42 from Host.ROLE becomes the crash
		// report user id.
		SuperSdk.native_sdk_submitRole(Host.ROLE, SuperSdk.VALUE_SUBMIT_ROLE_LOGIN);
		assertEquals("Ann", SuperSdk.getSdkRole().roleName);
		assertEquals("r42", CrashReport.userId);
		// No assertion follows; this passes as long as submitting an extra key and value does not
		// throw.
		SuperSdk.native_sdk_submitExtra("guild", "g1");
	}

	@Test
	public void informationGetters() throws Exception {
		assertEquals(Build.MODEL, new JSONObject(SuperSdk.native_getDeviceInfo()).getString("device"));
		assertEquals(101, SuperSdk.native_getChannelId());
		assertEquals("uc", SuperSdk.native_getChannelName());
		assertEquals("uc_0", SuperSdk.native_getSubChannelId());
		assertEquals("com.brivofen.supreme.uc", SuperSdk.native_getPackageName());
		assertEquals(1, SuperSdk.native_getVersionCode());
		assertEquals("1.0.0", SuperSdk.native_getVersionName());
		assertTrue(SuperSdk.native_isDebugBuild());
		assertEquals("localhost", SuperSdk.native_getNetHost());
		assertEquals("1.0.0", SuperSdk.native_sdk_getVersion());
		assertEquals(UcChannelSdk.getVersion(), SuperSdk.native_sdk_getSubSdkVersion());
	}

	@Test
	public void toastAndMemoryCleanup() throws Exception {
		// Duration 1 gives a long toast and 0 a short one; the first call comes from a thread
		// without a looper and must still show.
		fromScript(() -> SuperSdk.native_toast("hi", 1));
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		SuperSdk.native_toast("hi", 0);
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

		ShadowActivityManager am = shadowOf((ActivityManager) game.get().getSystemService(Context.ACTIVITY_SERVICE));
		ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
		// 100 MB available: 100 << 20 = 104857600 bytes.
		mem.availMem = 100L << 20;
		am.setMemoryInfo(mem);
		ActivityManager.RunningAppProcessInfo proc = new ActivityManager.RunningAppProcessInfo("other", 9, new String[] {"other.app"});
		// A cached process with one package and one running service is the only cleanup candidate.
		proc.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		am.setProcesses(List.of(proc));
		ActivityManager.RunningServiceInfo svc = new ActivityManager.RunningServiceInfo();
		svc.process = "other";
		svc.service = new ComponentName("other.app", "other.app.Sync");
		am.setServices(List.of(svc));
		// With 100 MB available, 99 leaves everything running, while 100 below kills the cached
		// package and stops its service.
		SuperSdk.tryFreeMemorySpace(99);
		assertNull(am.getBackgroundPackage());
		fromScript(() -> SuperSdk.tryFreeMemorySpace(100));
		assertEquals("other.app", am.getBackgroundPackage());
		assertEquals(svc.service, shadowOf(game.get().getApplication()).getNextStoppedService().getComponent());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("共清理 1 个进程"));
	}

	@Test
	public void addLocalPushNotifiesAfterItsDelay() {
		// Two pushes are added, the second with a 1 ms delay and no title or content; after 61 s
		// only the titled one is expected as a notification.
		SuperSdk.native_callFunctionWithVoidReturn("addLocalPush", "{delay:60000,title:'Energy',content:'Full'}");
		SuperSdk.native_callFunctionWithVoidReturn("addLocalPush", "{delay:1}");
		NotificationManager nm = (NotificationManager) game.get().getSystemService(Context.NOTIFICATION_SERVICE);
		// Nothing is posted before idling, so the 60000 ms delay runs on the main looper's clock.
		assertEquals(0, shadowOf(nm).size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(1, shadowOf(nm).size());
		assertEquals("Energy", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Full", n.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void crashReportStartsFirstLogsAndClosesOnDestroy() {
		// Launch already set up CrashReport with an app id and the app's package, version and
		// channel.
		assertEquals("bugly-app-id", CrashReport.appId);
		assertEquals("com.brivofen.supreme.uc 1.0.0 uc",
				CrashReport.strategy.packageName + " " + CrashReport.strategy.version + " " + CrashReport.strategy.channel);
		String tags = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			tags += item.tag + " ";
		}
		// Tags must show CrashReport before one or more JPush lines, which come before GotyeAPI;
		// this fixes the start order of these services.
		assertTrue(tags, tags.matches(".*?CrashReport (JPush )+GotyeAPI .*"));
		Logger.e("boom");
		assertEquals("boom", Host.last(Logger.TAG));
		game.pause().stop().destroy();
		// Destroying the screen logs closeNativeReport, then closeCrashReport, right after the
		// first CrashReport entry.
		assertEquals(List.of("closeNativeReport", "closeCrashReport"), Host.logs("CrashReport").subList(1, 3));
	}
}
