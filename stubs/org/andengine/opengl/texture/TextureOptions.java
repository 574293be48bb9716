/* Stand-in for the AndEngine game engine: how a texture is filtered; nothing here draws, so it is only named. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
