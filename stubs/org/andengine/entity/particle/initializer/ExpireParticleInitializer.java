/* Stand-in for the AndEngine game engine: keeps the lifetime given, in seconds. */
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	public final float lifeTime;

	public ExpireParticleInitializer(float lifeTime) {
		this.lifeTime = lifeTime;
	}
}
