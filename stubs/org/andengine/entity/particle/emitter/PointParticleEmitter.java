/* Stand-in for the AndEngine game engine: the point particles start from. */
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	public float centerX, centerY;

	public PointParticleEmitter(float centerX, float centerY) {
		setCenter(centerX, centerY);
	}

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}
}
