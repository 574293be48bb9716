/*
 * Prints what a user would meet instead of checking it. For the start screen, that is the dialog
 * title, or none, and the three button labels. For the wallpaper, it is the camera size, the
 * background asset with its file size and shown size, the particle rate range and the emitter's x.
 * The activity and the service run independently. The service goes through create, engine, surface
 * and visible in that order, and the main looper is then advanced so frames run.
 */
package com.selnolor.livewallpaper.camomiles;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric hosts the app. Starts the start screen as the launcher does and the
 * wallpaper as the wallpaper system does, and prints what each shows. Run as
 * {@code mvn -q test -Dtest=Launch}; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		HowToActivity activity = Robolectric.buildActivity(HowToActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		// Null when no dialog was shown, which the print below turns into "none".
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Start screen: dialog \"" + (dialog == null ? "none" : shadowOf(dialog).getTitle())
				+ "\"; buttons \"" + text(activity, R.id.button_takeme) + "\", \"" + text(activity, R.id.button_terms)
				+ "\", \"" + text(activity, R.id.button_close) + "\"");

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// This call builds the scene. A null holder is accepted because nothing is drawn.
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		// Runs about 62 frames of 16 ms, so the printed emitter x has moved from where the sweep
		// began.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		Sprite background = service.scene.background.sprite;
		// The casts follow the types the service builds: the region's texture is an asset texture,
		// whose size comes from the image file.
		AssetBitmapTexture image = (AssetBitmapTexture) ((TextureRegion) background.textureRegion).texture;
		BatchedSpriteParticleSystem particles = (BatchedSpriteParticleSystem) service.scene.children.get(0);
		System.out.println("Wallpaper: camera " + service.camera.width + "x" + service.camera.height
				+ "; background " + image.assetPath + " (" + image.getWidth() + "x" + image.getHeight()
				+ ") shown at " + background.width + "x" + background.height
				+ "; particles " + particles.rateMinimum + " to " + particles.rateMaximum + " a second"
				+ "; emitter at x " + particles.emitter.centerX);
	}

	/**
	 * Each id passed must name a Button, or the cast throws.
	 */
	private static CharSequence text(HowToActivity activity, int id) {
		return ((Button) activity.findViewById(id)).getText();
	}
}
