/*
 * Builds one content screen whose title and body depend on the static DetailType value that the
 * menu screens write just before they start it. onCreate first restores that value from saved
 * state if there is any, then inflates the layout and calls init, which switches on it. One topic
 * shows a drawable scaled inside an ImageView, and every other topic loads a bundled HTML page
 * into a new WebView. Whichever view is made fills the center layout, and the back key applies a
 * reverse transition chosen by Utils.animationId.
 */
package com.selnelix.breastfeeding;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selnelix.breastfeeding.utils.Utils;

public class Details extends Activity {
	/**
	 * Twenty-six topics grouped by prefix; init maps each value to a title string and a body view.
	 * The value goes into the Bundle as a Serializable enum, which Java restores by constant name,
	 * so renaming a constant stops an older saved state from restoring.
	 */
	public enum DetailType {
		BASIC_1, BASIC_2, BASIC_3, BASIC_4, BASIC_5, BASIC_6, TIPS_1, TIPS_2, TIPS_3, TIPS_4, TIPS_5, POSITION_1, POSITION_2, POSITION_3, POSITION_4, LATCH_1, LATCH_2, LATCH_3, LATCH_4, LATCH_5, FIRST_1, FIRST_2, FIRST_3, FIRST_4, FIRST_5, COMMON
	}

	/**
	 * Must be non-null when init() runs, as switching on a null enum throws NullPointerException.
	 * The field keeps the last value assigned by any screen; a screen recreated in a new process
	 * takes it back from its saved state.
	 */
	public static DetailType type;
	private AdView adView;
	private TextView title;
	private RelativeLayout centerLayout;
	/**
	 * Shared layout params: both dimensions match the parent and the view is centered, so
	 * whichever body view init creates takes the whole center area.
	 */
	private RelativeLayout.LayoutParams param;
	/**
	 * Assigned only for BASIC_1; it stays null for every other topic.
	 */
	private ImageView imageView;
	/**
	 * Assigned for every topic except BASIC_1, where it stays null.
	 */
	private WebView webView;

	// ================================ Overrides
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to happen before init, because init's switch reads the field this line refills.
		if (savedInstanceState != null) {
			type = (DetailType) savedInstanceState.getSerializable("type");
		}
		this.setContentView(R.layout.detail);
		this.init();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written under the same "type" key that onCreate reads back; a null type is stored as
		// null.
		outState.putSerializable("type", type);
	}

	/**
	 * Initialize Views and other Objects
	 * */
	private void init() {
		this.adView = (AdView) this.findViewById(R.id.adView);
		this.adView.loadAd(new AdRequest.Builder().build());
		this.centerLayout = (RelativeLayout) this.findViewById(R.id.center_layout);
		this.title = (TextView) this.findViewById(R.id.title);
		this.param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		this.param.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.title.setTypeface(Utils.getTypeFace(this));
		// Each case sets the title and adds exactly one view to centerLayout, and init runs once
		// per onCreate on a freshly inflated layout, so the area never holds two bodies.
		switch (type) {
		// Basic Info
		case BASIC_1:
			this.title.setText(R.string.composition);
			this.imageView = new ImageView(this);
			this.imageView.setImageResource(R.drawable.composition);
			this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			this.imageView.setAdjustViewBounds(true);
			// Padding is in pixels, 20 on the left and right, so the side margin does not scale
			// with screen density.
			this.imageView.setPadding(20, 0, 20, 0);
			this.centerLayout.addView(this.imageView, this.param);
			break;
		case BASIC_2:
			this.title.setText(R.string.why_breastfeed);
			this.webView = new WebView(this);
			// In Android's ARGB int 0xffffff has a zero alpha byte, so the WebView background is
			// transparent and whatever lies behind the center layout shows through.
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/why_breastfeed.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case BASIC_3:
			this.title.setText(R.string.breast_basic);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/breast_basics.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case BASIC_4:
			this.title.setText(R.string.takecare_breast);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/takecare_breast.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case BASIC_5:
			this.title.setText(R.string.when_to_start);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/when_to_start.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case BASIC_6:
			this.title.setText(R.string.how_breastfeed);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/how_to_breastfeed.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// Tips for Mothers
		case TIPS_1:
			// The tips, positions, latching, first day and common cases all follow the BASIC_2
			// pattern; only the title string and asset file change.
			this.title.setText(R.string.supply);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/supply_and_demand.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case TIPS_2:
			this.title.setText(R.string.waking);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/waking_up_baby.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case TIPS_3:
			this.title.setText(R.string.weight);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/baby_weight.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case TIPS_4:
			this.title.setText(R.string.diapers);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/baby_diapers.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case TIPS_5:
			this.title.setText(R.string.after_cesarean);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/cesarean.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// Positions
		case POSITION_1:
			this.title.setText(R.string.cradle_hold);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/cradle_hold.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case POSITION_2:
			this.title.setText(R.string.cross_cradle_hold);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/cross_cradle_hold.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case POSITION_3:
			this.title.setText(R.string.football_hold);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/football_hold.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case POSITION_4:
			this.title.setText(R.string.lying_down);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/lying_down.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// Latching On
		case LATCH_1:
			this.title.setText(R.string.positioning_baby);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/positioning_baby.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case LATCH_2:
			this.title.setText(R.string.positioning_breast);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/positioning_breast.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case LATCH_3:
			this.title.setText(R.string.offering_breast);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/offering_breast.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case LATCH_4:
			this.title.setText(R.string.altering_breast);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/altering_breast.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case LATCH_5:
			this.title.setText(R.string.removing_baby);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/removing_baby.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// First Day
		case FIRST_1:
			this.title.setText(R.string.after_delivery);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/after_delivery.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case FIRST_2:
			this.title.setText(R.string.skin_to_skin);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/skin_contact.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case FIRST_3:
			this.title.setText(R.string.colostrum);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/colostrum.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case FIRST_4:
			this.title.setText(R.string.frequent_nursing);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/frequent_nursing.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		case FIRST_5:
			this.title.setText(R.string.feeding_frequency);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/feeding_frequency.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// Common Problems
		case COMMON:
			this.title.setText(R.string.commonly_seen);
			this.webView = new WebView(this);
			this.webView.setBackgroundColor(0xffffff);
			this.webView.loadUrl("file:///android_asset/common_seen.html");
			this.centerLayout.addView(this.webView, this.param);
			break;
		// No current enum value reaches this; a new constant without a case keeps the title from
		// the layout and leaves the center area empty.
		default:
			break;
		}
	}

	// On pressing back key, exit from current screen
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, and the transition chosen below then applies
		// to that exit; the static type keeps its value.
		super.onBackPressed();
		// Apply the matching back transition animation
		switch (Utils.animationId) {
		// For 0 the previous screen enters from the left while this one leaves to the right,
		// reversing the menus' forward slide; 1 does the same vertically, and other values keep
		// the system default.
		case 0:
			this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case 1:
			this.overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom);
			break;
		default:
			break;
		}
	}
}
