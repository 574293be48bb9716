/*
 * Checks the path from the wallpaper's settings screen to the running wallpaper. The service's
 * meta-data must name SettingsActivity. The choices made in its first two preferences must be
 * stored. The running engine must pick them up when it next becomes visible. choose() opens a
 * preference by its row, then clicks an entry in the dialog that opens, idling the main looper
 * after each click so the dialog appears and the choice is saved.
 */
package com.selnolor.livewallpaper.camomiles;

import static com.selnolor.livewallpaper.camomiles.LiveWallpaperServiceTest.image;
import static com.selnolor.livewallpaper.camomiles.LiveWallpaperServiceTest.particles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static void choose(SettingsActivity settings, int preference, int entry) {
		settings.getListView().performItemClick(null, preference, 0);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, entry, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void choicesReachWallpaperOnResume() throws Exception {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		assertEquals("gfx/background_vert.jpg", image(service));

		// The picker reads the settings activity from the wallpaper's meta-data.
		ResolveInfo resolved = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
				PackageManager.GET_META_DATA).get(0);
		// Takes the first wallpaper service this package declares and reads its settings activity
		// the way the picker does.
		String activity = new WallpaperInfo(app, resolved).getSettingsActivity();
		assertEquals(SettingsActivity.class.getName(), activity);
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
				new Intent().setComponent(new ComponentName(app.getPackageName(), activity))).setup().get();
		assertEquals("Settings", settings.getTitle());
		// Entry 3 in row 0 gives background 4, and entry 3 in row 1 gives amount 20, as the
		// asserts below show.
		choose(settings, 0, 3);
		choose(settings, 1, 3);

		// The stored choices reach the engine only when it becomes visible again.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals("gfx/background_4_vert.jpg", image(service));
		BatchedSpriteParticleSystem particles = particles(service);
		assertEquals(18f, particles.rateMinimum, 0);
		assertEquals(20f, particles.rateMaximum, 0);
	}
}
