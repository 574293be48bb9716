/*
 * Shows the how-to screen with buttons to reread the privacy terms, close the screen, or jump to
 * live wallpaper selection. On creation it builds a TermsDialog with force off, so the terms
 * appear only until the user has agreed, while the terms button forces them to appear. The take-me
 * button walks a chain of intents, each tried only when the previous one throws
 * ActivityNotFoundException: the preview of this wallpaper by component, the same with a
 * package-derived name, the generic chooser with a hint toast, a device-specific action, and
 * finally an error toast.
 */
package com.selnolor.livewallpaper.camomiles;

import java.util.List;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class HowToActivity extends Activity {
	/**
	 * Set in onCreate from getBaseContext and read by the take-me listener for resources and
	 * toasts, so it is assigned before any button can be clicked.
	 */
	Context context;
	/**
	 * String resource id placed between quotes in the chooser hint toast.
	 */
	protected int APP_NAME = R.string.app_name;
	
	//проверка наличия интента
	public static boolean isIntentAvailable(Context context, String action) {
        // Returns true when at least one activity answers a bare intent with this action under the
        // default category; an empty result list gives false.
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        List<ResolveInfo> resolveInfo =
              packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo.size() > 0) {
            return true;
        }
        return false;
	}
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    //remove title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.howto);

        Button buttonTerms = findViewById(R.id.button_terms);
        buttonTerms.setOnClickListener(new ButtonTermsListener());
        Button button_close = findViewById(R.id.button_close);
        button_close.setOnClickListener(new ButtonCloseListener());
        Button button_takeme = findViewById(R.id.button_takeme);
        button_takeme.setOnClickListener(new ButtonTakeMeListener());
	    
        context = getBaseContext();
        
        //показать диалоговое окно с условиями использования
        new TermsDialog(this, false);
	 }
	 
		// клик buttonTerms
		private class ButtonTermsListener implements OnClickListener {
			/**
			 * Passing true makes the dialog appear even after the user has already agreed.
			 */
			public void onClick(View v) {
				//показать диалоговое окно с условиями использования
				new TermsDialog(HowToActivity.this, true);
			}
		  }
		
		// клик button_close
		private class ButtonCloseListener implements OnClickListener {
			public void onClick(View v) {
				finish();
			}
		  }
		
		// клик button_upgrade: поиск приложений издателя в google play
		private class ButtonUpgradeListener implements OnClickListener {
			public void onClick(View v) {
				final Intent intent = new Intent(Intent.ACTION_VIEW,
		                 Uri.parse("market://search?q=pub:ExamplePublisher"));
		         startActivity(intent);
			 }
		  }
		
		// клик button_takeme
		private class ButtonTakeMeListener implements OnClickListener {
			public void onClick(View v) {
		        //открыть окно для выбора обоев
				Resources resources = context.getResources();
		        // Component named by the service class itself.
		        final ComponentName livewallpaper = new ComponentName(getPackageName(),
		                LiveWallpaperService.class.getName());
		        // Component built from the application package plus the class's simple name; it
		        // names the same service as livewallpaper whenever the application id equals the
		        // Java package, and it is tried only if the first attempt throws.
		        final ComponentName livewallpaper2 = new ComponentName(getPackageName(),
		                getPackageName()+".LiveWallpaperService");
		        
		        try{ //попытка открыть стандартный для андроида                  	
		                	startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
		                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, livewallpaper));
		            } catch (ActivityNotFoundException e) {
		            	try{
		            		startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
		                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, livewallpaper2));
		            	}
		                catch (ActivityNotFoundException e2){
		                
		                	//попытка открыть общий список живых обоев с подсказкой
		                	try{
		                		// The hint reads howto_toast1, the app name in quotes, then
		                		// howto_toast2, telling the user which entry to pick from the
		                		// generic list.
		                		String text = resources.getString(R.string.howto_toast1) + " \"" + resources.getString(APP_NAME) + "\" " + resources.getString(R.string.howto_toast2);

		                		//вывод тоста
		                	    Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		                	    // Centered with a vertical offset of 200 and half the default
		                	    // horizontal offset.
		                	    toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, 200);
		                	    toast.show();
		                		// The toast is shown before the chooser starts, so the hint stays
		                		// visible over it; if the chooser is missing, the toast has still
		                		// been shown before the next fallback runs.
		                		startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		                		
		                	} catch (ActivityNotFoundException e3) {
		                	   
		                		//обычные для нуков
		                		try
		                		{
		                	    // Last intent tried: a device-specific wallpaper action string.
		                	    startActivity(new Intent().setAction("com.bn.nook.CHANGE_WALLPAPER"));
		                		}
		                		//если все еще не заработало тостируем
		                		catch (ActivityNotFoundException e4) {			        		      
			        		        // Reached only when all four intents have thrown
			        		        // ActivityNotFoundException.
			        		        CharSequence text = "The live wallpaper service was not found";
			        		        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
			        		        toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, 200);
			        		        toast.show();
			        		    }
		                	}
		                }
		            }
			}
		}
}
