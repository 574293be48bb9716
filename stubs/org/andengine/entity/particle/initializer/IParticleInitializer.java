/* Stand-in for the AndEngine game engine: sets a new particle up. */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
