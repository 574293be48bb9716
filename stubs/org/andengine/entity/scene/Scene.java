/* Stand-in for the AndEngine game engine: holds the background, the children and the update handlers. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;

public class Scene extends Entity {
	public SpriteBackground background;
	public boolean touchAreaBindingOnActionDownEnabled;
	private final List<IUpdateHandler> updateHandlers = new ArrayList<>();

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Called by the engine once a frame. */
	public void onUpdate(float pSecondsElapsed) {
		// Only the handlers run here; AndEngine's scene also updates its children and background.
		for (IUpdateHandler updateHandler : updateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
	}

	public void setBackground(SpriteBackground background) {
		this.background = background;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
		touchAreaBindingOnActionDownEnabled = enabled;
	}
}
