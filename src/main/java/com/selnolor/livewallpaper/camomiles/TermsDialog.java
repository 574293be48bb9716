package com.selnolor.livewallpaper.camomiles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Privacy policy dialog; only the agree button stores a result.
 */
public class TermsDialog {
	private Activity act;
	private AlertDialog.Builder dialog;
	private PreferenceLoader prefLoader;
	
	//show the dialog if it was not agreed yet
	//show - force show
	TermsDialog(Activity self, boolean show){
		//open preference loader
		act = self;
		// Created before the check, since isAgree reads from it.
		prefLoader = new PreferenceLoader(self);
	
		//show dialog
		if (!prefLoader.isAgree() || show)
			createDialog();
	}

	//create dialog to privacy policy
	private void createDialog(){
		dialog = new AlertDialog.Builder(act);
		dialog.setTitle(act.getString(R.string.privacy_policy_title));
		dialog.setMessage(act.getString(R.string.privacy_policy_text));
        dialog.setPositiveButton(act.getString(R.string.privacy_policy_agree), new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int which) {
        	   // Dismissing or pressing back saves nothing, so the dialog opens again on the next
        	   // start.
        	   Log.i("TEST", "Click to AGREE");
        	   //save agree flag
        	   if (prefLoader != null)
        		   prefLoader.saveAgree(true);
           }
        });       
        dialog.show();     

	}
}
