/*
 * Reads wallpaper settings from the app's default shared preferences, where each value is stored
 * as a string and parsed to int; a non-numeric value makes Integer.parseInt throw
 * NumberFormatException.
 */
package com.selnolor.livewallpaper.camomiles;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.andengine.opengl.texture.region.ITextureRegion;

public class Preferences {
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private LiveWallpaperService self;
	
	Preferences(LiveWallpaperService self){
		this.self = self;
		prefs = PreferenceManager.getDefaultSharedPreferences(self.getApplicationContext());
		editor = prefs.edit();
		editor.apply();
	}
	
	public int getPartAmount() {
		return Integer.parseInt(prefs.getString("amount", "5"));
	}
	
	public int getPartSpeed() {
		return Integer.parseInt(prefs.getString("speed", "10"));
	}
	
	
	public ITextureRegion getBackground() {
		//загружаем выбранное изображение из имеющихся 5 вариантов
		int index = Integer.parseInt(prefs.getString("image", "1")); 

		// An index outside 1 to 5 falls back to background1; self.res must already be loaded when
		// this is called.
		switch (index) {
		case 1:  return self.res.background1;
		case 2:  return self.res.background2;
		case 3:  return self.res.background3;
		case 4:  return self.res.background4;
		case 5:  return self.res.background5;
		}
		return self.res.background1;
		
	}

}
