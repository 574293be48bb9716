/* Stand-in for the AndEngine game engine: keeps the turn given, by time of life. */
package org.andengine.entity.particle.modifier;

public class RotationParticleModifier<T> implements IParticleModifier<T> {
	public final float fromTime, toTime, fromRotation, toRotation;

	public RotationParticleModifier(float fromTime, float toTime, float fromRotation, float toRotation) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromRotation = fromRotation;
		this.toRotation = toRotation;
	}
}
