/*
 * Drives the launcher screen under Robolectric. Each test starts a fresh activity the way the
 * launcher does, then checks one of these: the privacy dialog, which comes back until its positive
 * button stores "privacypolicy" in the "Camomiles" preferences; the terms and close buttons; or
 * the takeme button. The takeme button's route depends on which wallpaper actions the package
 * manager can resolve. resolves() adds those actions one at a time, so the order of the takeme
 * steps matters.
 */
package com.selnolor.livewallpaper.camomiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HowToActivityTest {
	/**
	 * Robolectric resets this application between tests, so a flag or handler stored in one test
	 * never reaches another.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs create, start, postCreate, resume and visible, so any dialog shown on start is
	 * already up when this returns.
	 */
	private HowToActivity start() {
		return Robolectric.buildActivity(HowToActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
	}

	/**
	 * Lets the package manager resolve an Intent with this action to one activity. The
	 * registration stays for the rest of the test, so each call adds a route and keeps the earlier
	 * ones.
	 */
	private void resolves(String action) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "android";
		info.activityInfo.name = "Handler";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
	}

	@Test
	public void privacyDialogShowsUntilAgreed() {
		start();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(first.isShowing());
		assertEquals("Privacy policy", shadowOf(first).getTitle());
		// Cancelling stores no agreement, so the next start has to show a new dialog.
		first.cancel();

		start();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(first, second);
		second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click posted to the main thread before the stored flag is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.getSharedPreferences("Camomiles", Context.MODE_PRIVATE).getBoolean("privacypolicy", false));

		start();
		// The latest dialog is still the agreed one, so the third start showed none.
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void termsButtonShowsDialogAfterAgree() {
		// commit writes synchronously, so the flag is in place before the activity reads it.
		app.getSharedPreferences("Camomiles", Context.MODE_PRIVATE).edit().putBoolean("privacypolicy", true).commit();
		HowToActivity activity = start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.findViewById(R.id.button_terms).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void closeButtonFinishes() {
		HowToActivity activity = start();
		activity.findViewById(R.id.button_close).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void takeMeFallsThroughEachRoute() {
		// With checking on, startActivity throws when nothing resolves the Intent, as on a device,
		// so an unresolved route cannot look like it succeeded.
		shadowOf(app).checkActivities(true);
		HowToActivity activity = start();

		activity.findViewById(R.id.button_takeme).performClick();
		// Nothing is registered yet, so no route can start and only this toast appears.
		assertEquals("The live wallpaper service was not found", ShadowToast.getTextOfLatestToast());

		resolves("com.bn.nook.CHANGE_WALLPAPER");
		activity.findViewById(R.id.button_takeme).performClick();
		// getNextStartedActivity removes the Intent it returns, so each later check sees only the
		// newest start.
		assertEquals("com.bn.nook.CHANGE_WALLPAPER", shadowOf(activity).getNextStartedActivity().getAction());

		resolves(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		activity.findViewById(R.id.button_takeme).performClick();
		// Once the chooser also resolves, it wins over the Nook action registered before it.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("Pick \"Camomiles\" in the list of live wallpapers.", ShadowToast.getTextOfLatestToast());

		resolves(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		activity.findViewById(R.id.button_takeme).performClick();
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		// The preview route names this app's service as the wallpaper to show.
		assertEquals(new ComponentName(app, LiveWallpaperService.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void isIntentAvailableWhenAnActivityResolves() {
		resolves(Intent.ACTION_SEND);
		assertTrue(HowToActivity.isIntentAvailable(app, Intent.ACTION_SEND));
		// An action that nothing resolves gives false.
		assertFalse(HowToActivity.isIntentAvailable(app, "com.example.NONE"));
	}
}
