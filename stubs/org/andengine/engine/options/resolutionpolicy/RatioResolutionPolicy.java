/* Stand-in for the AndEngine game engine: keeps the ratio's width and height. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public final float width, height;

	public RatioResolutionPolicy(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
