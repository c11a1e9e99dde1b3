/*
 * Prints the channel test screen's button labels, then clicks a fixed sequence. Before and after
 * each click it prints the label and any toast the click raised. The buttons are the children of
 * the content view's first child.
 */
package com.brivofen.supreme;

import android.view.ViewGroup;
import android.widget.Button;
import com.brivofen.supreme.uc.TestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A person presses the SDK test screen's buttons. Prints the labels and each toast. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreenExample {
	@Test
	public void run() {
		TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
		ViewGroup g = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < g.getChildCount(); i++) {
			System.out.println("button: " + ((Button) g.getChildAt(i)).getText());
		}
		for (int i : new int[] {0, 2, 3, 3, 1, 0}) {// Login, Pay, ToolBar, ToolBar, Exit, Logout
			Button b = (Button) g.getChildAt(i);
			String label = b.getText().toString();
			// The count is taken before the click, so an older toast is never printed as this
			// click's result.
			int toasts = ShadowToast.shownToastCount();
			b.performClick();
			System.out.println("click [" + label + "] -> [" + b.getText() + "]"
					+ (ShadowToast.shownToastCount() > toasts ? " toast: " + ShadowToast.getTextOfLatestToast() : ""));
		}
	}
}
