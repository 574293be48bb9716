/* Stand-in for the AndEngine game engine: holds the textures that are loaded. */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	public final List<ITexture> loaded = new ArrayList<>();

	public void loadTexture(ITexture texture) {
		// Adds repeats too; AndEngine's keeps one entry per texture and returns false for a
		// repeat.
		loaded.add(texture);
	}
}
