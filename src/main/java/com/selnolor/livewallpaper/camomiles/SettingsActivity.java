package com.selnolor.livewallpaper.camomiles;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen that the wallpaper picker opens; stores the strings that Preferences reads.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The chosen values are stored in the default shared preferences, where the wallpaper
		// reads them.
		addPreferencesFromResource(R.xml.preferences);
	}
}
