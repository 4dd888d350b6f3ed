/*
 * Tests the splash delay on Robolectric's paused main looper, whose clock moves only through
 * idleFor. The menu must start once the delay ends, a back press must cancel it, and recreating
 * the activity must not start the menu twice.
 */
package com.selnelix.breastfeeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensMainMenuAfterThreeSeconds() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// After 2900 ms nothing has started, and the next 100 ms starts it, which pins the delay
		// between 2900 and 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(BreastFeed.class.getName(), started.getComponent().getClassName());
		// The menu must enter with in_from_bottom, and the splash itself must be finishing.
		assertEquals(R.anim.in_from_bottom, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());

		// The started menu comes up as the program starts it.
		Robolectric.buildActivity(BreastFeed.class, started).setup();
	}

	@Test
	public void backDuringSplashKeepsMainMenuClosed() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Five seconds is well past the delay, so a null start shows the back press cancelled the
		// pending launch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void rotationDuringSplashOpensMainMenuOnce() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// The start is read from the application, which collects starts from both the destroyed
		// and the recreated instance; one BreastFeed Intent followed by null means exactly one
		// launch.
		assertEquals(BreastFeed.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
