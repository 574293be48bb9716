/* Stand-in for the AndEngine game engine: keeps its centre, size and texture region; draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	public final float x, y;
	public final ITextureRegion textureRegion;
	public float width, height;

	public Sprite(float x, float y, ITextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		this.x = x;
		this.y = y;
		this.textureRegion = textureRegion;
		setSize(textureRegion.getWidth(), textureRegion.getHeight());
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
