/* Stand-in for the AndEngine game engine's live-wallpaper extension: runs the game's callbacks as the
 * engine does, with no GL and no drawing. The options come when the service is created; resources,
 * scene and population when the engine's surface is; resume and pause with visibility; while
 * visible, the scene's update handlers once a frame on the main thread. */
package org.andengine.extension.ui.livewallpaper;

import java.io.IOException;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}

	private static final long FRAME_MILLIS = 16;

	private final TextureManager textureManager = new TextureManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Scene scene;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (scene != null)
				scene.onUpdate(FRAME_MILLIS / 1000f);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

	public abstract void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback);

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback);

	public void onResumeGame() {
	}

	public void onPauseGame() {
	}

	public void onTouchEvent(MotionEvent pTouchEvent) {
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The real engine sizes its surface from the options; nothing here draws.
		onCreateEngineOptions();
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	private void onCreateGame() throws IOException {
		onCreateResources(() -> onCreateScene(pScene -> {
			scene = pScene;
			onPopulateScene(pScene, () -> { });
		}));
	}

	public class LiveWallpaperEngine extends Engine {
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			if (scene != null)
				return;
			try {
				onCreateGame();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible) {
				onResumeGame();
				handler.post(frame);
			} else {
				onPauseGame();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			BaseLiveWallpaperService.this.onTouchEvent(event);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
			super.onDestroy();
		}
	}
}
