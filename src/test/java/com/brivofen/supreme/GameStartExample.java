/*
 * Walks one full session and prints it rather than asserting anything. The launch screen unpacks
 * with plenty of space and opens the game. The test then calls the bridge the way the engine's
 * script does and prints each visible result. The first half reads the launch screen's label and
 * bar, the extracted files and the activity it starts. The second half echoes every log line to
 * standard output, so engine messages appear in line with the printed results.
 */
package com.brivofen.supreme;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.os.Looper;
import android.text.*;
import android.widget.*;
import com.brivofen.supreme.core.R;
import com.brivofen.supreme.core.activity.UnityGameActivity;
import com.brivofen.supreme.uc.GameActivity;
import com.obrovio.supersdk.SuperSdk;
import java.io.File;
import java.nio.file.*;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The device launches the game, then the engine's C# calls the bridge; prints what they show. */
@RunWith(RobolectricTestRunner.class)
public class GameStartExample {
	@Test
	public void run() throws Exception {
		Host.freeBlocks(1000);
		// Only create runs here, so the watcher below is attached before the label updates that
		// arrive while waitFor idles the looper.
		GameActivity start = Robolectric.buildActivity(GameActivity.class).create().get();
		TextView tv = start.findViewById(R.id.activity_start_tv);
		ProgressBar pb = start.findViewById(R.id.activity_start_pb);
		System.out.println("screen: " + tv.getText());
		// Each label change prints with the bar's value at that moment, tracing the unpack step by
		// step.
		tv.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			public void onTextChanged(CharSequence s, int a, int b, int c) {}
			public void afterTextChanged(Editable s) {
				System.out.println("screen: " + s + "   (bar " + pb.getProgress() + "%)");
			}
		});
		Host.waitFor(start::isFinishing);
		System.out.println("bar " + pb.getProgress() + "%, finished: " + start.isFinishing());
		Path raw = new File(start.getExternalFilesDir(null), "raw").toPath();
		// The walk is sorted so paths print in a stable order; skip(1) drops raw itself, and
		// folders end with a slash.
		for (Path p : (Iterable<Path>) Files.walk(raw).sorted().skip(1)::iterator) {
			System.out.println("extracted: raw/" + raw.relativize(p) + (Files.isRegularFile(p) ? " (" + Files.size(p) + " bytes)" : "/"));
		}
		System.out.println("opens: " + shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		System.out.println("\n== game screen (I/Unity: UnitySendMessage)");
		// Granted before the game screen is built, so the bridge runs with the phone-state
		// permission held.
		shadowOf(start.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
		// From here every log line is echoed, including the engine messages tagged Unity.
		ShadowLog.stream = System.out;
		UnityGameActivity game = Robolectric.buildActivity(UnityGameActivity.class).setup().get();
		System.out.println("wake lock held: " + ShadowPowerManager.getLatestWakeLock().isHeld());
		// Set before the channel calls; without it their callbacks would not reach the engine.
		SuperSdk.native_set_listener("SdkListener");
		SuperSdk.native_sdk_init();
		SuperSdk.native_sdk_login();
		SuperSdk.native_sdk_submitRole(Host.ROLE, SuperSdk.VALUE_SUBMIT_ROLE_LOGIN);
		SuperSdk.native_sdk_pay(Host.ORDER);
		SuperSdk.native_sdk_showToolBar(2);
		SuperSdk.native_sdk_exit();
		SuperSdk.native_sdk_logout();
		System.out.println("info: " + SuperSdk.native_getDeviceInfo() + " " + SuperSdk.native_getChannelId() + " " + SuperSdk.native_getChannelName()
				+ " " + SuperSdk.native_getSubChannelId() + " " + SuperSdk.native_getPackageName() + " " + SuperSdk.native_getVersionCode() + " "
				+ SuperSdk.native_getVersionName() + " " + SuperSdk.native_isDebugBuild() + " " + SuperSdk.native_getNetHost() + " "
				+ SuperSdk.native_sdk_getVersion() + " " + SuperSdk.native_sdk_getSubSdkVersion());
		// Release and then acquire act on the same latest wake lock, printed after each step.
		SuperSdk.native_releasePowerLock();
		System.out.print("wake lock held after release: " + ShadowPowerManager.getLatestWakeLock().isHeld());
		SuperSdk.native_acquirePowerLock();
		System.out.println(", after acquire: " + ShadowPowerManager.getLatestWakeLock().isHeld());
		SuperSdk.native_toast("Welcome back", 1);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// The cached process is the only candidate; the cleanup toast that follows reports the
		// outcome.
		ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("other", 9, new String[] {"other.app"});
		other.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(other));
		SuperSdk.tryFreeMemorySpace(512);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		SuperSdk.native_callFunctionWithVoidReturn("addLocalPush", "{delay:60000,title:'Energy full',content:'Come back and play'}");
		// 61 s of looper time passes the 60000 ms push delay, so its notification prints below.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		for (Notification n : shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT));
		}
	}
}
