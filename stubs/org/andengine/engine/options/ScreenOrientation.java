/* Stand-in for the AndEngine game engine. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * Only PORTRAIT_FIXED is defined here; AndEngine also has landscape and sensor values.
	 */
	PORTRAIT_FIXED
}
