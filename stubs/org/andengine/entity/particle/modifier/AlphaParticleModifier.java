/* Stand-in for the AndEngine game engine: keeps the fade given, by time of life. */
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
	public final float fromTime, toTime, fromAlpha, toAlpha;

	public AlphaParticleModifier(float fromTime, float toTime, float fromAlpha, float toAlpha) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}
}
