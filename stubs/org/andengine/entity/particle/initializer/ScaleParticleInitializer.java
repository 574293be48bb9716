/* Stand-in for the AndEngine game engine: keeps the scale range given. */
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
	public final float minScale, maxScale;

	public ScaleParticleInitializer(float minScale, float maxScale) {
		this.minScale = minScale;
		this.maxScale = maxScale;
	}
}
