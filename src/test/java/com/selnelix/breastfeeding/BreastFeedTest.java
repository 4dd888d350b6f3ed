/*
 * Robolectric tests of the main menu check each button's started Intent against the expected
 * screen and follow the disclaimer dialog through accepting and closing. Acceptance stays in
 * preferences across the starts within a test, and the later starts rely on that.
 */
package com.selnelix.breastfeeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BreastFeedTest {

	@Test
	public void eachButtonOpensItsScreen() {
		BreastFeed menu = Robolectric.buildActivity(BreastFeed.class).setup().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
		List<Class<? extends Activity>> screens = Arrays.asList(Basics.class, Tips4Moms.class, Position.class,
				Latching.class, FirstDay.class, Details.class);
		// Cleared first so the final assertion proves that button6 set COMMON, not a value left
		// over from another test.
		Details.type = null;
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
			// Building each started screen from its Intent checks that it opens as launched;
			// Details relies on the COMMON that was just set.
			Robolectric.buildActivity(screens.get(i), started).setup();
		}
		assertEquals(Details.DetailType.COMMON, Details.type);
	}

	@Test
	public void disclaimerShownUntilAccepted() {
		BreastFeed first = Robolectric.buildActivity(BreastFeed.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView page = (WebView) dialog.findViewById(R.id.webView);
		assertEquals("file:///android_asset/disclaimer.html", shadowOf(page).getLastLoadedUrl());

		// Accepting must close the dialog but keep the menu running, unlike close in the next
		// test.
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(first.isFinishing());

		Robolectric.buildActivity(BreastFeed.class).setup();
		// A second start shows no new dialog, so the latest dialog is still the same object, which
		// proves acceptance was stored.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void closeLeavesTheApp() {
		BreastFeed menu = Robolectric.buildActivity(BreastFeed.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Close dismisses the dialog and finishes the menu without storing acceptance.
		dialog.findViewById(R.id.close).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(menu.isFinishing());

		// Not accepted, so the next start asks again.
		Robolectric.buildActivity(BreastFeed.class).setup();
		assertTrue(ShadowDialog.getLatestDialog() != dialog);
	}
}
