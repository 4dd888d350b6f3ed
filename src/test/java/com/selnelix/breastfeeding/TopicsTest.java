/*
 * Tests the five topic menus and the Details screen they open, through the static Details.type and
 * Utils.animationId that all these activities share. Button i of a menu must set the i-th topic
 * and start Details, and Details must show each topic's title and asset page. Back on every screen
 * must use the reverse transition for both animation ids, and Details must get its topic back from
 * saved state.
 */
package com.selnelix.breastfeeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.selnelix.breastfeeding.Details.DetailType;
import com.selnelix.breastfeeding.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
	/**
	 * Button ids in topic order; a menu with fewer topics uses only the first ones, so Position
	 * checks button1 to button4.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6 };

	@After
	public void restoreAnimation() {
		// backLeavesWithTheReverseTransition changes this static, so it is put back to 1 after
		// every test to keep later tests on the same setting.
		Utils.animationId = 1;
	}

	private void assertMenuOpens(Class<? extends Activity> menuClass, DetailType... topics) {
		Activity menu = Robolectric.buildActivity(menuClass).setup().get();
		for (int i = 0; i < topics.length; i++) {
			// Cleared before each click so the assertion proves that this click set the topic.
			Details.type = null;
			menu.findViewById(BUTTONS[i]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(Details.class.getName(), started.getComponent().getClassName());
			assertEquals(topics[i], Details.type);
		}
	}

	@Test
	public void eachMenuButtonOpensDetailsWithItsTopic() {
		assertMenuOpens(Basics.class, DetailType.BASIC_1, DetailType.BASIC_2, DetailType.BASIC_3,
				DetailType.BASIC_4, DetailType.BASIC_5, DetailType.BASIC_6);
		assertMenuOpens(Tips4Moms.class, DetailType.TIPS_1, DetailType.TIPS_2, DetailType.TIPS_3,
				DetailType.TIPS_4, DetailType.TIPS_5);
		assertMenuOpens(Position.class, DetailType.POSITION_1, DetailType.POSITION_2, DetailType.POSITION_3,
				DetailType.POSITION_4);
		assertMenuOpens(Latching.class, DetailType.LATCH_1, DetailType.LATCH_2, DetailType.LATCH_3,
				DetailType.LATCH_4, DetailType.LATCH_5);
		assertMenuOpens(FirstDay.class, DetailType.FIRST_1, DetailType.FIRST_2, DetailType.FIRST_3,
				DetailType.FIRST_4, DetailType.FIRST_5);
	}

	@Test
	public void detailsShowsEachTopicsTitleAndPage() throws Exception {
		int[] titles = { R.string.composition, R.string.why_breastfeed, R.string.breast_basic,
				R.string.takecare_breast, R.string.when_to_start, R.string.how_breastfeed, R.string.supply,
				R.string.waking, R.string.weight, R.string.diapers, R.string.after_cesarean, R.string.cradle_hold,
				R.string.cross_cradle_hold, R.string.football_hold, R.string.lying_down, R.string.positioning_baby,
				R.string.positioning_breast, R.string.offering_breast, R.string.altering_breast,
				R.string.removing_baby, R.string.after_delivery, R.string.skin_to_skin, R.string.colostrum,
				R.string.frequent_nursing, R.string.feeding_frequency, R.string.commonly_seen };
		DetailType[] types = DetailType.values();
		// Titles follow the declaration order of DetailType, 26 in all; with BASIC_1 to BASIC_6 at
		// indexes 0 to 5, TIPS_2 is index 7 and maps to waking.
		assertEquals(types.length, titles.length);
		for (int i = 0; i < types.length; i++) {
			Details.type = types[i];
			Details details = Robolectric.buildActivity(Details.class).setup().get();
			String title = details.getString(titles[i]);
			assertEquals(title, ((TextView) details.findViewById(R.id.title)).getText().toString());
			// The content is the first child of center_layout: an ImageView for BASIC_1 and a
			// WebView for every other topic.
			View content = ((RelativeLayout) details.findViewById(R.id.center_layout)).getChildAt(0);
			if (types[i] == DetailType.BASIC_1) {
				assertEquals(R.drawable.composition,
						shadowOf(((ImageView) content).getDrawable()).getCreatedFromResId());
				continue;
			}
			String url = shadowOf((WebView) content).getLastLoadedUrl();
			String prefix = "file:///android_asset/";
			assertTrue(url, url.startsWith(prefix));
			try (InputStream page = details.getAssets().open(url.substring(prefix.length()))) {
				String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
				// The page's h3 heading must match the resource title, which ties the asset to its
				// topic.
				assertTrue(url, html.contains("<h3>" + title + "</h3>"));
			}
		}
	}

	@Test
	public void backLeavesWithTheReverseTransition() {
		// Set so that the Details entry in the list has a topic to show.
		Details.type = DetailType.COMMON;
		List<Class<? extends Activity>> screens = Arrays.asList(BreastFeed.class, Basics.class, Tips4Moms.class,
				Position.class, Latching.class, FirstDay.class, Details.class);
		// Rows are indexed by animationId: row 0 is the sideways pair and row 1 the vertical pair.
		int[][] expected = { { R.anim.in_from_left, R.anim.out_to_right }, { R.anim.in_from_top, R.anim.out_to_bottom } };
		for (int id = 0; id < 2; id++) {
			Utils.animationId = id;
			for (Class<? extends Activity> screen : screens) {
				Activity activity = Robolectric.buildActivity(screen).setup().get();
				activity.onBackPressed();
				ShadowActivity shadow = shadowOf(activity);
				// onBackPressed is called directly; a finishing activity shows that super ran
				// before the transition was replaced.
				assertTrue(screen.getName(), activity.isFinishing());
				assertEquals(screen.getName(), expected[id][0], shadow.getPendingTransitionEnterAnimationResourceId());
				assertEquals(screen.getName(), expected[id][1], shadow.getPendingTransitionExitAnimationResourceId());
			}
		}
	}

	@Test
	public void detailsRestoredInANewProcessShowsItsTopic() {
		Details.type = DetailType.TIPS_2;
		ActivityController<Details> before = Robolectric.buildActivity(Details.class).setup();
		Bundle state = new Bundle();
		before.saveInstanceState(state);
		// A new process starts with the static type unset.
		Details.type = null;
		// setup(state) hands the saved Bundle to onCreate, so the waking title for TIPS_2 can only
		// come from the state that Details saved.
		Details details = Robolectric.buildActivity(Details.class).setup(state).get();
		assertEquals(details.getString(R.string.waking),
				((TextView) details.findViewById(R.id.title)).getText().toString());
	}
}
