/* Stand-in for the AndEngine game engine: keeps the sprite it shows. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	public final Sprite sprite;

	public SpriteBackground(Sprite sprite) {
		this.sprite = sprite;
	}
}
