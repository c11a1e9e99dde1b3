/*
 * Checks the first-run screen GameActivity. When space allows, it unpacks bundled data into the
 * app's external raw folder, shows progress, sets the unpacked flag in the unpacker preferences
 * and opens UnityGameActivity once. Host.freeBlocks sets the free space that decides whether
 * unpacking starts. Host.waitFor idles the main looper until the screen finishes or shows its
 * dialog.
 */
package com.brivofen.supreme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.widget.*;
import com.brivofen.supreme.core.R;
import com.brivofen.supreme.core.activity.*;
import com.brivofen.supreme.uc.GameActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("unpacker", Context.MODE_PRIVATE);
	}

	/**
	 * A second getNextStartedActivity must be null, so starting the game twice fails the test.
	 */
	private static void assertOpensGameOnce(GameActivity a) {
		assertTrue(a.isFinishing());
		assertEquals(UnityGameActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void firstLaunchUnpacksShowsProgressAndOpensGameOnce() throws Exception {
		// One free block is enough for this data; without a freeBlocks call the space dialog
		// appears instead.
		Host.freeBlocks(1);
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		Host.waitFor(a::isFinishing);
		File raw = new File(a.getExternalFilesDir(null), "raw");
		assertEquals(19, new File(raw, "data/level1.txt").length());
		// The label keeps the last extracted entry's text, and the bar ends at 100.
		assertEquals("抽取: readme.txt", ((TextView) a.findViewById(R.id.activity_start_tv)).getText().toString());
		assertEquals(100, ((ProgressBar) a.findViewById(R.id.activity_start_pb)).getProgress());
		assertTrue(prefs().getBoolean(StartActivity.KEY_UNPACKED_FLAG, false));
		assertOpensGameOnce(a);
	}

	@Test
	public void laterLaunchSkipsUnpack() {
		// With the flag already set, the screen opens the game at once and never creates the raw
		// folder.
		prefs().edit().putBoolean(StartActivity.KEY_UNPACKED_FLAG, true).commit();
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertOpensGameOnce(a);
		assertFalse(new File(a.getExternalFilesDir(null), "raw").exists());
	}

	@Test
	public void notEnoughSpaceShowsNeededMbAndItsButtonCloses() throws Exception {
		// No free space is registered here, so unpacking does not start and the dialog states the
		// space needed.
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// 46 bytes of data round up to 1 MB
		assertTrue(shadowOf(d).getMessage().toString().endsWith("需要1 MB空间"));
		// The negative button closes the screen without unpacking, setting the flag or starting
		// the game.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.waitFor(a::isFinishing);
		assertTrue(a.isFinishing());
		assertFalse(prefs().getBoolean(StartActivity.KEY_UNPACKED_FLAG, false));
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void unpackErrorSaysSoAndClosesWithFlagUnset() throws Exception {
		Host.freeBlocks(1);
		File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
		ext.mkdirs();
		assertTrue(new File(ext, "raw").createNewFile());// a file where the folder must go
		// The folder cannot be created over the existing file, so extraction fails: an error
		// toast, the flag left unset and no game started.
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		Host.waitFor(a::isFinishing);
		assertTrue(a.isFinishing());
		assertEquals("抽取资源失败,请重新启动", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs().getBoolean(StartActivity.KEY_UNPACKED_FLAG, false));
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
