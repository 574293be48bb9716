/* Stand-in for the AndEngine game engine: makes regions of textures. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	/** The region that covers the whole texture. */
	public static TextureRegion extractFromTexture(ITexture texture) {
		return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}
}
