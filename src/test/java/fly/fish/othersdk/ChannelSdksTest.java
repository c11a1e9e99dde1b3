/*
 * Checks login and pay for BDSDK, CcSDK and GFANSDK43 by reading the last line each writes under
 * the othersdk tag. Each pay is tried with its channel's paid flag off, which logs a failure, then
 * again after setPaid(true), which logs success. The paid flags are static and stay set for later
 * tests.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import channel.cc.CCPaySdk;
import channel.gfan.Gfan;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.BDGameSDK;

/** Login and pay of BDSDK, CcSDK and GFANSDK43 through their channel SDKs' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSdksTest {
	/**
	 * Built per test, since JUnit creates a new instance for every test method.
	 */
	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
	private final Intent in = new Intent();

	/**
	 * Throws an index error if nothing was logged under othersdk, rather than returning null.
	 */
	private static String last() {
		List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("othersdk");
		return l.get(l.size() - 1).msg;
	}

	@Test
	public void bdsdkLoginShowsFloatViewAndPayFailsUnlessPaid() {
		BDSDK.InitLaunch(act, true, null);
		BDSDK.loginSDK(act, in);
		// The logged uid must be the one the channel reports after login.
		assertEquals("BDSDK login success uid = " + BDGameSDK.getLoginUid() + " , has token = true", last());
		// Login also has the channel show its float view.
		assertTrue(ShadowLog.getLogsForTag("BDGameSDK").stream().anyMatch(i -> i.msg.equals("showFloatView")));
		BDSDK.paySDK(act, in, "gem");
		assertEquals("BDSDK pay failed gem : unpaid", last());
		BDGameSDK.setPaid(true);
		BDSDK.paySDK(act, in, "gem");
		assertEquals("BDSDK pay success gem", last());
	}

	@Test
	public void ccsdkLoginLogsUidAndPayFailsUnlessPaid() {
		CcSDK.loginSDK(act, in);
		// 36 hex digits and dashes, the length of a UUID string.
		assertTrue(last().matches("CcSDK login success uid = [-0-9a-f]{36}"));
		CcSDK.paySDK(act, in, "6", "gem");
		assertEquals("CcSDK pay failed 6", last());
		CCPaySdk.setPaid(true);
		CcSDK.paySDK(act, in, "6", "gem");
		assertEquals("CcSDK pay success 6", last());
	}

	@Test
	public void gfanLoginLogsUidAndPayFailsUnlessPaid() {
		GFANSDK43.loginSDK(act, in);
		assertEquals("GFANSDK43 login Common uid = " + Gfan.getUid(), last());
		// This pay takes only the amount, and both result lines carry it back.
		GFANSDK43.paySDK(act, in, "6");
		assertEquals("GFANSDK43 pay Failed 6", last());
		Gfan.setPaid(true);
		GFANSDK43.paySDK(act, in, "6");
		assertEquals("GFANSDK43 pay success 6", last());
	}
}
