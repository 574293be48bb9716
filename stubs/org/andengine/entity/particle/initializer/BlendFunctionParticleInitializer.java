/* Stand-in for the AndEngine game engine: keeps the blend function given. */
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
	public final int sourceBlendFunction, destinationBlendFunction;

	public BlendFunctionParticleInitializer(int sourceBlendFunction, int destinationBlendFunction) {
		this.sourceBlendFunction = sourceBlendFunction;
		this.destinationBlendFunction = destinationBlendFunction;
	}
}
