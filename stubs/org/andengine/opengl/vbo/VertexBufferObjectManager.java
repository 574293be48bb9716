/* Stand-in for the AndEngine game engine: would hold the GL buffers; nothing here draws. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
