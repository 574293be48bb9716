/* Stand-in for the AndEngine game engine: keeps what the particle system is given; no particle is simulated. */
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedSpriteParticleSystem extends Entity {
	public final PointParticleEmitter emitter;
	public final float rateMinimum, rateMaximum;
	public final int particlesMaximum;
	public final ITextureRegion textureRegion;
	public final List<IParticleInitializer<UncoloredSprite>> initializers = new ArrayList<>();
	public final List<IParticleModifier<UncoloredSprite>> modifiers = new ArrayList<>();

	/**
	 * The vertex buffer manager is ignored. AndEngine uses it to draw the particles in batches.
	 */
	public BatchedSpriteParticleSystem(PointParticleEmitter emitter, float rateMinimum, float rateMaximum,
			int particlesMaximum, ITextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		this.emitter = emitter;
		this.rateMinimum = rateMinimum;
		this.rateMaximum = rateMaximum;
		this.particlesMaximum = particlesMaximum;
		this.textureRegion = textureRegion;
	}

	/**
	 * Only records the initializer, which AndEngine would apply to each new particle.
	 */
	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> initializer) {
		initializers.add(initializer);
	}

	public void addParticleModifier(IParticleModifier<UncoloredSprite> modifier) {
		modifiers.add(modifier);
	}
}
