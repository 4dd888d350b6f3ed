/*
 * Shows a menu screen of six styled buttons under a title with a banner ad, and opens the Details
 * screen for the first four buttons. onCreate inflates the layout before init looks up the views,
 * so the view fields are valid only after setContentView. The chosen entry reaches Details through
 * the shared static field Details.type rather than through the Intent, so that field is written
 * before each startActivity. The shared Utils.animationId picks the slide direction for both
 * forward and back transitions.
 */
package com.selnelix.breastfeeding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selnelix.breastfeeding.Details.DetailType;
import com.selnelix.breastfeeding.utils.Utils;

public class Position extends Activity implements OnClickListener {

	private TextView titleView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position);
		init();
	}

	private void init() {
		// The ad request uses default settings, and loading starts before the other views are
		// styled.
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		titleView = (TextView) findViewById(R.id.title);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);
		button6 = (Button) findViewById(R.id.button6);
		// Each call creates a fresh Typeface from the asset, so the same font file is loaded seven
		// times here.
		titleView.setTypeface(Utils.getTypeFace(this));
		button1.setTypeface(Utils.getTypeFace(this));
		button2.setTypeface(Utils.getTypeFace(this));
		button3.setTypeface(Utils.getTypeFace(this));
		button4.setTypeface(Utils.getTypeFace(this));
		button5.setTypeface(Utils.getTypeFace(this));
		button6.setTypeface(Utils.getTypeFace(this));
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		button4.setOnClickListener(this);
		button5.setOnClickListener(this);
		button6.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only four buttons map to a DetailType; a click on button5 or button6 falls to default
		// and opens nothing.
		switch (v.getId()) {
		case R.id.button1:
			Details.type = DetailType.POSITION_1;
			startActivity(new Intent(this, Details.class));
			break;
		case R.id.button2:
			Details.type = DetailType.POSITION_2;
			startActivity(new Intent(this, Details.class));
			break;
		case R.id.button3:
			Details.type = DetailType.POSITION_3;
			startActivity(new Intent(this, Details.class));
			break;
		case R.id.button4:
			Details.type = DetailType.POSITION_4;
			startActivity(new Intent(this, Details.class));
			break;
		default:
			break;
		}
		// This switch runs after startActivity so the override applies to that launch, but it also
		// runs when nothing was started. Values other than 0 and 1 keep the system transition.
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
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity first, and overridePendingTransition takes effect only when
		// called right after that finish. The mirrored animations reverse the forward slide.
		super.onBackPressed();
		switch (Utils.animationId) {
		case 0:
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
			break;
		case 1:
			overridePendingTransition(R.anim.in_from_top,
					R.anim.out_to_bottom);
			break;
		}
	}
}
