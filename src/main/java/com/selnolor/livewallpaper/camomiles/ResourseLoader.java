/*
 * Loads the five background textures and the particle texture from assets when constructed,
 * picking portrait or landscape backgrounds by comparing Render's static screen size, so that size
 * must be set first. Preferences hands out one of the backgrounds, and Render reads the particle
 * region and the scale ratios, which compare the screen to background1.
 */
package com.selnolor.livewallpaper.camomiles;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

public class ResourseLoader {
	private LiveWallpaperService self;

	//фоновые изображения
	public ITextureRegion  background1, 
	background2,
	background3,
	background4,
	background5,
		particle;
	
	public ResourseLoader (LiveWallpaperService self ) throws IOException {
		this.self = self;
		
		//стандартно загружаем фоновое изображение, в нужной ориентации
		if (isVert()) {
			//загружаем изоюражения вертикальные
			background1 = loadImage("background_vert.jpg");
			background2 = loadImage("background_2_vert.jpg");
			background3 = loadImage("background_3_vert.jpg");
			background4 = loadImage("background_4_vert.jpg");
			background5 = loadImage("background_5_vert.jpg");
		} else {
			//загружаем изоюражения горизонтальные
			background1 = loadImage("background.jpg");
			background2 = loadImage("background_2.jpg");
			background3 = loadImage("background_3.jpg");
			background4 = loadImage("background_4.jpg");
			background5 = loadImage("background_5.jpg");
		}
		
		// Both orientations share one particle texture.
		particle = loadImage("particle.png");
	}
	
	//загрузка изображений
	private ITextureRegion loadImage(String ImageName) throws IOException {
		 // The asset path is gfx/ plus the name, the region spans the whole texture, and load()
		 // hands it to the engine's texture manager; an IOException from opening the asset
		 // propagates out of the constructor.
		 final ITexture texture = new AssetBitmapTexture(self.getTextureManager(), self.getAssets(), "gfx/" + ImageName, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 final TextureRegion img = TextureRegionFactory.extractFromTexture(texture);
		 texture.load();
		 return img;
	}

	//исходя из диагоналей экрана и изображения
	private float scaleByDiagonal(float h, float w) {
		// Example: a 1080x1920 image has a diagonal of about 2202.9 and a 720x1280 screen about
		// 1468.6, giving about 0.667.
		float diag1 = (float) Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2));
		float diag2 = (float) Math.sqrt(Math.pow(Render.camWidth, 2) + Math.pow(Render.camHeight, 2));
		return diag2/diag1;
	}
	
	//исходя отношения изображения к экрану 
	public float scaleX() {
		// Only background1 is measured; for example, a screen height of 1280 over an image height
		// of 1920 gives scaleY of about 0.667, which Render uses to scale particle speeds and
		// timings.
		return Render.camWidth/background1.getWidth();
	}
	public float scaleY() {
		return Render.camHeight/background1.getHeight();
	}
	
	//исходя из диагоналей экрана и изображения
	public float scale() {
		return scaleByDiagonal(background1.getHeight(), background1.getWidth());
	}
	
	public boolean isVert() {
		// A square screen counts as horizontal.
		if (Render.camWidth < Render.camHeight)
			return true;
		else
			return false;
	}
}
