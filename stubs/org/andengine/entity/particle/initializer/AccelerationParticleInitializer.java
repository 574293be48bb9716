/* Stand-in for the AndEngine game engine: keeps the acceleration given. */
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	public final float accelerationX, accelerationY;

	public AccelerationParticleInitializer(float accelerationX, float accelerationY) {
		this.accelerationX = accelerationX;
		this.accelerationY = accelerationY;
	}
}
