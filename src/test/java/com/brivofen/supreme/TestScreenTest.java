/*
 * Drives TestActivity's four buttons and checks the channel calls plus the labels and toasts they
 * produce. The first button toggles between login and logout and the fourth between showing and
 * hiding the toolbar. Each second click therefore does the opposite action.
 */
package com.brivofen.supreme;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Button;
import com.brivofen.supreme.uc.TestActivity;
import com.tencent.bugly.crashreport.CrashReport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uc.channel.UcChannelSdk;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
	@Test
	public void buttonsDriveTheChannelAndToastEachResult() {
		// The static paid flag is cleared so the pay click ends in the cancel toast.
		UcChannelSdk.setPaid(false);
		TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
		ViewGroup g = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		Button login = (Button) g.getChildAt(0), exit = (Button) g.getChildAt(1), pay = (Button) g.getChildAt(2), bar = (Button) g.getChildAt(3);
		login.performClick();
		assertEquals("SDK Logout", login.getText());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sdk Login成功:{\"accountId\":"));
		// Login also sets the crash report user id.
		assertEquals("50015", CrashReport.userId);
		pay.performClick();
		assertEquals("Sdk Pay取消", ShadowToast.getTextOfLatestToast());
		bar.performClick();
		assertEquals("SDK ToolBar(Hide)", bar.getText());
		// The first toolbar click shows the float button at Auto, and the custom result reaches
		// the toast as key/value JSON.
		assertEquals("showFloatButton Auto", Host.last("UcChannelSdk"));
		assertEquals("{\"key\":\"showToolBar\",\"value\":\"Auto\"}", ShadowToast.getTextOfLatestToast());
		bar.performClick();
		assertEquals("SDK ToolBar(Show)", bar.getText());
		assertEquals("hideFloatButton", Host.last("UcChannelSdk"));
		// Exit runs while logged in; the following click on the first button then logs out.
		exit.performClick();
		assertEquals("Sdk Exit成功", ShadowToast.getTextOfLatestToast());
		login.performClick();
		assertEquals("SDK Login", login.getText());
		assertEquals("Sdk Logout成功", ShadowToast.getTextOfLatestToast());
	}
}
