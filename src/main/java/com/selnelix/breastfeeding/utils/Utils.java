/*
 * Holds app-wide helpers: the shared transition setting read by the screens, a loader for the app
 * font, and a modal disclaimer dialog whose accept choice is saved in preferences.
 */
package com.selnelix.breastfeeding.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import com.selnelix.breastfeeding.R;

public class Utils {

	/**
	 * 0 selects horizontal slides and 1 vertical ones in the screens; any other value leaves the
	 * system transitions.
	 */
	public static int animationId = 1;
	
	public static Typeface getTypeFace(Context ctx) {
	    // Reads the font asset anew on each call; nothing is cached.
	    return Typeface.createFromAsset(ctx.getAssets(), "swiss_721_light_condensed_bt.ttf");
	}
	
	/**
	 * ctx must be an Activity, because the Close handler casts it in order to finish it.
	 */
	public static void showDisclaimerDialog(final Context ctx){
		final Dialog dialog = new Dialog(ctx, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.disclaimer_layout);
		Button ok = (Button) dialog.findViewById(R.id.ok);
		Button close = (Button) dialog.findViewById(R.id.close);
		WebView webView = (WebView) dialog.findViewById(R.id.webView);
		webView.loadUrl("file:///android_asset/disclaimer.html");
		ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stores acceptance as true under the "disclaimer" key before closing the dialog.
				new CustomPreferences(ctx).setBoolean("disclaimer", true);
				dialog.dismiss();
			}
		});
		close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				((Activity) ctx).finish();
			}
		});
		// With both cancel paths turned off, back presses and outside taps do nothing, so only Ok
		// or Close dismisses the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	
}
