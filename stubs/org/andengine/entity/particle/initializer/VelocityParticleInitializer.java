/* Stand-in for the AndEngine game engine: keeps the velocity range given. */
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	public final float minVelocityX, maxVelocityX, minVelocityY, maxVelocityY;

	public VelocityParticleInitializer(float minVelocityX, float maxVelocityX, float minVelocityY, float maxVelocityY) {
		this.minVelocityX = minVelocityX;
		this.maxVelocityX = maxVelocityX;
		this.minVelocityY = minVelocityY;
		this.maxVelocityY = maxVelocityY;
	}
}
