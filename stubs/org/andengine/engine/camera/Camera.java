/* Stand-in for the AndEngine game engine: keeps the camera's rectangle. */
package org.andengine.engine.camera;

public class Camera {
	public final float x, y, width, height;

	public Camera(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
