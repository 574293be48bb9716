/*
 * Runs the wallpaper service through the AndEngine stubs and checks what its scene is built from.
 * The art follows the screen's shape. The background, particle rates, speeds and lifetime follow
 * the "image", "amount" and "speed" settings. The emitter sweeps along the bottom as frames pass.
 * run() repeats the wallpaper system's order of calls. settings() writes the default preferences
 * that the service reads when it builds or rebuilds its scene. SettingsActivityTest reuses the
 * static helpers image and particles.
 */
package com.selnolor.livewallpaper.camomiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	/**
	 * Set by run(), so a test can keep calling the engine after run() returns.
	 */
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/** As the wallpaper system runs it: create, engine, surface created, made visible. */
	private LiveWallpaperService run() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		// idle runs only the work due now, meaning the first frame posted on becoming visible.
		// Later frames wait until a test advances the clock.
		shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	/**
	 * commit stores the values synchronously, so the next build sees them. All three are strings,
	 * as the settings screen stores them.
	 */
	static void settings(String image, String amount, String speed) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("image", image).putString("amount", amount).putString("speed", speed).commit();
	}

	static String image(LiveWallpaperService service) {
		return ((AssetBitmapTexture) ((TextureRegion) service.scene.background.sprite.textureRegion).texture).assetPath;
	}

	static BatchedSpriteParticleSystem particles(LiveWallpaperService service) {
		// Exactly one child is expected, so a rebuild that left the old particle system attached
		// fails here.
		assertEquals(1, service.scene.children.size());
		return (BatchedSpriteParticleSystem) service.scene.children.get(0);
	}

	@Test
	public void displayShapeChoosesArt() {
		run();
		assertEquals(320f, service.camera.width, 0);
		assertEquals(470, Render.camHeight);
		assertEquals("gfx/background_vert.jpg", image(service));

		// "+land" applies to the next run, which swaps the camera's sides to 470x320 and picks the
		// landscape image.
		RuntimeEnvironment.setQualifiers("+land");
		run();
		assertEquals(470f, service.camera.width, 0);
		assertEquals(320, Render.camHeight);
		assertEquals("gfx/background.jpg", image(service));
		assertEquals(640f, service.res.background1.getWidth(), 0);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp")
	public void sceneFollowsSettings() {
		settings("3", "8", "20");
		run();
		assertSame(service.res.background3, service.scene.background.sprite.textureRegion);
		// The background is stretched to the 1280x800 display instead of keeping the image's own
		// size.
		assertEquals(1280f, service.scene.background.sprite.width, 0);
		assertEquals(800f, service.scene.background.sprite.height, 0);

		BatchedSpriteParticleSystem particles = particles(service);
		// Amount 8 gives a rate of 6 to 8 a second. Likewise, amount 12 later gives 10 to 12.
		assertEquals(6f, particles.rateMinimum, 0);
		assertEquals(8f, particles.rateMaximum, 0);
		assertEquals(500, particles.particlesMaximum);
		assertSame(service.res.particle, particles.textureRegion);
		// Background 1 is 640x400, so both scales are 2.
		VelocityParticleInitializer<?> velocity = (VelocityParticleInitializer<?>) particles.initializers.get(1);
		assertEquals(-60f, velocity.minVelocityY, 0);
		assertEquals(-140f, velocity.maxVelocityY, 0);
		assertEquals(34f, ((ExpireParticleInitializer<?>) particles.initializers.get(4)).lifeTime, 0);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp")
	public void framesSweepEmitterAlongBottom() {
		run();
		BatchedSpriteParticleSystem particles = particles(service);
		assertEquals(100f, particles.emitter.centerX, 0);
		// y is 900, past the 800-pixel height of the display.
		assertEquals(900f, particles.emitter.centerY, 0);
		// Twelve 16 ms frames move the emitter 100 each, from 100 to 1300.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12 * 16));
		assertEquals(1300f, particles.emitter.centerX, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		// The next frame puts it at 0 instead of 1400, since it has passed the 1280 width.
		assertEquals(0f, particles.emitter.centerX, 0);
	}

	@Test
	public void resumeRebuildsFromCurrentSettings() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onVisibilityChanged(true);
		// Becoming visible before any surface exists must leave the scene null without failing.
		assertNull(service.scene);

		settings("2", "5", "10");
		// Building on surface creation reads the settings written just before.
		engine.onSurfaceCreated(null);
		BatchedSpriteParticleSystem old = particles(service);
		assertEquals("gfx/background_2_vert.jpg", image(service));

		// An image outside 1 to 5 falls back to the first.
		settings("7", "12", "10");
		engine.onVisibilityChanged(false);
		// Hiding and showing again rebuilds the scene from the current settings, with a new
		// particle system rather than an updated old one.
		engine.onVisibilityChanged(true);
		assertEquals("gfx/background_vert.jpg", image(service));
		BatchedSpriteParticleSystem now = particles(service);
		assertEquals(10f, now.rateMinimum, 0);
		assertEquals(12f, now.rateMaximum, 0);
		assertNotSame(old, now);
	}

	@Test
	public void touchReachesService() {
		// A touch while the wallpaper still loads, before its surface is created, is ignored.
		Robolectric.setupService(LiveWallpaperService.class).onCreateEngine()
				.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The later touches go to a built scene and need only not throw; nothing is asserted.
		run();
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 20, 0));
	}
}
