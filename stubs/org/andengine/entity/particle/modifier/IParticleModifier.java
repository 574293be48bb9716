/* Stand-in for the AndEngine game engine: changes a particle over its life. */
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
