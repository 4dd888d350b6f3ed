// Stand-in for the ad service's banner view: it serves no ad, it only lets the screens that place
// and load a banner run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows no ad: the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
