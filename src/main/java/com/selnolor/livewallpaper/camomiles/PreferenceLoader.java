/*
 * Persists whether the user accepted the privacy policy, as the boolean "privacypolicy" in a
 * private preferences file named after the app_name string. isAgree returns false until
 * saveAgree(true) has been stored, so a fresh install reports not agreed.
 */
package com.selnolor.livewallpaper.camomiles;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceLoader {
	private   SharedPreferences prefs;
	private   SharedPreferences.Editor editor;
	
	PreferenceLoader(Activity self){
		prefs = self.getSharedPreferences(self.getString(R.string.app_name), Context.MODE_PRIVATE);
		editor = prefs.edit();
		editor.apply();
	}
	
	//save agree flag together privacy policy
	public void saveAgree(boolean isAgree) {
		Log.i("TEST", "SAVE AGREE POLICY " + isAgree);
		editor.putBoolean("privacypolicy", isAgree).apply(); 
		editor.commit();
	}
	
	//get is agree
	public boolean isAgree() {
		return prefs.getBoolean("privacypolicy", false);
	}

}
