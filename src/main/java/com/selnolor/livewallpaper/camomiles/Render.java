/*
 * Builds and refreshes the wallpaper scene: a full-screen background chosen in preferences and a
 * falling-particle system whose rate and speed also come from preferences. createScene registers a
 * per-frame handler that slides the emitter across the screen and then calls refresh. refresh
 * tears down the previous particle system and builds a new one, so LiveWallpaperService calls it
 * on resume to apply changed settings. Screen size is shared through the static camWidth and
 * camHeight, and sizes and timings are scaled by ResourseLoader's ratios.
 */
package com.selnolor.livewallpaper.camomiles;

import android.opengl.GLES20;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.GravityParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;

public class Render {
	/**
	 * Defaults only; LiveWallpaperService overwrites both with the display size before any texture
	 * or scene is built.
	 */
	public static int camWidth = 1280;
	public static int camHeight = 800;

	private ResourseLoader res;
	
	private LiveWallpaperService self;
	private Preferences prefs;
	
	/**
	 * Current x of the emitter, advanced on each frame by movePartic and wrapped back to 0 once it
	 * reaches camWidth.
	 */
	private int mov = 0;

	private BatchedSpriteParticleSystem particleSystem;
	private PointParticleEmitter mpointParticleEmitter;
	private VelocityParticleInitializer<UncoloredSprite> mVelocityParticleInitializer;
	
	public Render(LiveWallpaperService self){
		this.self = self;
		//загружаем настройки
		prefs = new Preferences(self);
	}
	
	public void createScene() {
		res = self.res;
		self.scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() { }
			@Override
			public void onUpdate(float pSecondsElapsed) {
				//обновляем координаты полета частиц
				movePartic();
				
			}
		});
		
		
		
		// refresh also builds the first background and particle system, so startup and resume
		// share the same code.
		refresh();
		
	}
	
	//обновить изображение (на время резюма)
	public void refresh() {
			//удаляем старое
			if (particleSystem != null)
				self.scene.detachChild(particleSystem);
			
			//создаем изображение и размещаем его
			Sprite mBackground = new Sprite(camWidth/2.0f, camHeight/2.0f, prefs.getBackground(), self.getVertexBufferObjectManager());
			// The sprite is centered at half the camera size and stretched to the full screen,
			// whatever the image's own size.
			mBackground.setSize(camWidth, camHeight);
			self.scene.setBackground(new SpriteBackground(mBackground));
			
			//создаем частицы и размещаем их
					int particleAmount = prefs.getPartAmount(); 
					int particleSpeed = prefs.getPartSpeed();
					//creating emitter
					mpointParticleEmitter = new PointParticleEmitter(camWidth / 2, camHeight + 100);
					// The emitter sits 100 pixels past camHeight in y. Spawn rates run from
					// amount-2 to amount particles per second, with at most 500 alive; the default
					// amount of 5 gives 3 to 5 per second.
					particleSystem = new BatchedSpriteParticleSystem(mpointParticleEmitter, particleAmount - 2, particleAmount, 500, res.particle, self.getVertexBufferObjectManager());
					
					
					//creating particle initializers
					particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<UncoloredSprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
					// Horizontal drift is -10 to 10, and with the default speed of 10 and scaleY 1
					// the vertical speed runs from -20 to -60, so particles move toward smaller y.
					// The blend initializer above uses GL_SRC_ALPHA, GL_ONE for additive blending.
					mVelocityParticleInitializer = new VelocityParticleInitializer<UncoloredSprite>(-10, 10, (-particleSpeed-10) * res.scaleY(), (-particleSpeed-50) * res.scaleY());
					particleSystem.addParticleInitializer(mVelocityParticleInitializer);
					particleSystem.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());
					particleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, -10));
					// Lifetime is 17*scaleY seconds, which ends at the same moment as the fade-out
					// window below.
					particleSystem.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(17 * res.scaleY()));
					particleSystem.addParticleInitializer(new ScaleParticleInitializer<UncoloredSprite>(0.5f, 1f));
					//creating particle modifiers
					particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(0, 3, 0, -30));
					particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(3, 6, -30, 0));
					particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(6, 9, 0, 30));
					particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(9, 12, 30, 0));
				    // Fades in over the first 3*scaleY seconds and out from 13*scaleY to
				    // 17*scaleY; with scaleY 0.5 that is 0 to 1.5 and 6.5 to 8.5 seconds.
				    particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(0,  3 * res.scaleY(),  0,  1));
				    particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(13 * res.scaleY(),  17 * res.scaleY(),  1,  0));

					//add to scene
				    self.scene.attachChild(particleSystem);
	}
	

	public void touch(float mx, float my) {
		
		
	}
	
	public void touchMove(float mx, float my) {
		
		
	}
	
	//обновление координат для полета частиц
	private void movePartic () {
		//движением по X
		if (mov < camWidth)
			mov += 50 * res.scaleX();
		else 
			mov = 0;
		// Runs once per engine update. mov is an int, so the compound assignment truncates the
		// float step; with camWidth 720 and a 720-wide background the step is 50, and the center
		// moves 50, 100 … 750 and then back to 0.
		mpointParticleEmitter.setCenter(mov, camHeight + 100);
	}

}
