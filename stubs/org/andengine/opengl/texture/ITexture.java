/* Stand-in for the AndEngine game engine: an image's size, loaded into the texture manager. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
