/* Stand-in for the AndEngine game engine: asks for the earth's gravity on each particle. */
package org.andengine.entity.particle.initializer;

/**
 * Not an acceleration initializer here; AndEngine's extends one, set to earth's gravity.
 */
public class GravityParticleInitializer<T> implements IParticleInitializer<T> {
}
