/*
 * Hosts the wallpaper on AndEngine's live wallpaper base service, which calls these hooks in
 * order: engine options, resources, scene, populate. The options step records the display size in
 * Render's static fields. The resources step then loads textures and builds Render, and the scene
 * step creates the Scene, lets Render fill it and marks loading done. Resume refreshes the scene
 * only after that point, and touches are forwarded to Render once it exists.
 */
package com.selnolor.livewallpaper.camomiles;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService {
	public Render render;
	public Preferences prefs;
	public Camera camera;
	public ResourseLoader res;
	public Scene scene;
	/**
	 * Set only after the scene and particles exist; onResumeGame checks it because a resume can
	 * arrive before the scene is built.
	 */
	private boolean isLoad = false;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		//определим разрешение экрана
		DisplayMetrics displaymetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displaymetrics);

			// These static sizes are read later by ResourseLoader to choose portrait or landscape
			// images and by Render for layout, so this must run before onCreateResources.
			Render.camWidth = displaymetrics.widthPixels;
			Render.camHeight = displaymetrics.heightPixels;
		
		camera = new Camera(0,0, Render.camWidth, Render.camHeight);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(Render.camWidth, Render.camHeight), camera);
	}
	
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		// Textures are loaded before Render is constructed because Render.createScene reads
		// self.res.
		res = new ResourseLoader(this);
		render = new Render(this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
			scene = new Scene();
			// createScene registers its update handler on this.scene, so the scene must be
			// assigned first.
			render.createScene();
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			pOnCreateSceneCallback.onCreateSceneFinished(scene);
			isLoad = true;
			pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}
	
	@Override
	public void onResumeGame(){
		//резюм только если была загрузка графики
		super.onResumeGame();
		if (isLoad){
			render.refresh();
		}
	}
	
	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	public void onTouchEvent(final MotionEvent pTouchEvent) {
		//пока графика грузится, render ещё нет
		if (render == null)
			return;
		if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
			render.touch(pTouchEvent.getX(), pTouchEvent.getY());
		if (pTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
			render.touchMove(pTouchEvent.getX(), pTouchEvent.getY());
	}
	
	@Override
	public void onPauseGame() {
		
	}

}
