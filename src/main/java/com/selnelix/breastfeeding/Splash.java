/*
 * Shows the splash layout for three seconds, then opens BreastFeed and finishes itself. init posts
 * the launch Runnable on a Handler created on the main thread. Pressing back or destroying the
 * activity removes the Runnable, so BreastFeed is not opened after the user has left the splash.
 */
package com.selnelix.breastfeeding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.selnelix.breastfeeding.utils.Utils;

public class Splash extends Activity {

	private Handler handler;
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			startActivity(new Intent(Splash.this, BreastFeed.class));
			switch (Utils.animationId) {
			case 0:
				overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				break;
			case 1:
				overridePendingTransition(R.anim.in_from_bottom,
						R.anim.out_to_top);
				break;
			}
			// Finishing after the start keeps the splash out of the back stack.
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		init();
	}

	private void init() {
		handler = new Handler();
		// The delay is in milliseconds, so 3000 gives three seconds.
		handler.postDelayed(runnable, 3000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handler.removeCallbacks(runnable);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// A recreated splash posts its own launch, so this one's is dropped.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
}
