/* Stand-in for the AndEngine game engine: keeps the options a game asks for. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public final boolean fullscreen;
	public final ScreenOrientation screenOrientation;
	public final RatioResolutionPolicy resolutionPolicy;
	public final Camera camera;

	/**
	 * Takes only a ratio policy, whereas AndEngine accepts any IResolutionPolicy.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			RatioResolutionPolicy resolutionPolicy, Camera camera) {
		this.fullscreen = fullscreen;
		this.screenOrientation = screenOrientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}
}
