/* Stand-in for the AndEngine game engine: an image from the app's assets, read for its real size; nothing is uploaded. */
package org.andengine.opengl.texture.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class AssetBitmapTexture implements ITexture {
	public final String assetPath;
	private final TextureManager textureManager;
	private final int width, height;

	/**
	 * textureOptions is ignored here. AndEngine uses it to filter the texture when loading it.
	 */
	public AssetBitmapTexture(TextureManager textureManager, AssetManager assetManager, String assetPath,
			TextureOptions textureOptions) throws IOException {
		this.textureManager = textureManager;
		this.assetPath = assetPath;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = assetManager.open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		}
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void load() {
		textureManager.loadTexture(this);
	}
}
