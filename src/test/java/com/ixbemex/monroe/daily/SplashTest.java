/*
 * Robolectric tests that run Splash and move virtual time forward on the main looper. The launch
 * helper seeds a launch counter and a subscription flag before the activity starts. The tests
 * check that the daily screen opens at five seconds, that an unsubscribed user with count 2 sees
 * an ad dialog first, and that nothing opens if Splash is destroyed early.
 */
package com.ixbemex.monroe.daily;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dailypedia.DailyActivity;
import com.dailypedia.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private ActivityController<Splash> launch(int count, boolean subscribed) {
		// commit writes the values at once, so Splash can read them during setup, which runs its
		// lifecycle through onResume.
		MyApplication.getInstance().getSharedPreferences().edit().putInt("isShowFulScreenAd", count)
				.putBoolean("IsSubscriptionDone", subscribed).commit();
		return Robolectric.buildActivity(Splash.class).setup();
	}

	private static void idle(long millis) {
		// Moves the looper's clock forward and runs the tasks that fall due, so delayed posts fire
		// at exact virtual times.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static Intent assertOpensDaily(Splash splash) {
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(DailyActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// The first getNextStartedActivity call removes the queued intent, so null here shows that
		// only one activity was started.
		assertNull(shadowOf(splash).getNextStartedActivity());
		return intent;
	}

	@Test
	public void firstLaunchCountsAndOpensDailyAfterFiveSeconds() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// At 4900 ms the test is just before the five-second mark, and the next 100 ms crosses it.
		idle(4900);
		assertEquals(2, MyApplication.getInstance().getSharedPreferences().getInt("isShowFulScreenAd", 0));
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(100);
		Intent intent = assertOpensDaily(splash);
		// The bit mask checks that CLEAR_TOP is set and allows other flags to be set too.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// DailyActivity reads its text from MyApplication, so these checks depend on Splash having
		// set those values.
		DailyActivity daily = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
		assertEquals("Marilyn Monroe", daily.getTitle().toString());
		ViewGroup content = daily.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Marilyn Monroe says\n\nFor years"));
	}

	@Test
	public void subscribedLaunchShowsNoAd() {
		Splash splash = launch(2, true).get();
		idle(5000);
		assertNull(ShadowDialog.getLatestDialog());
		assertOpensDaily(splash);
	}

	@Test
	public void laterLaunchOpensDailyOnceTheAdIsClosed() {
		Splash splash = launch(2, false).get();
		idle(5000);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertNull(shadowOf(splash).getNextStartedActivity());
		ad.dismiss();
		// Runs tasks that are already queued, such as the dismiss callback, without moving the
		// clock.
		idle(0);
		assertOpensDaily(splash);
	}

	@Test
	public void destroyedBeforeFiveSecondsOpensNothing() {
		ActivityController<Splash> controller = launch(1, false);
		idle(1000);
		// The destroy happens at one second, and the later five seconds of idling show that the
		// pending step starts nothing.
		controller.pause().stop().destroy();
		idle(5000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
