/*
 * Shows a menu of six buttons, each opening the shared detail screen with one BASIC topic. A click
 * writes the topic into the static Details.type field and only then starts Details, which reads
 * that field while it builds its content. Opening a topic and going back both take their slide
 * animations from Utils.animationId, so the two directions stay paired.
 */
package com.selnelix.breastfeeding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selnelix.breastfeeding.utils.Utils;

public class Basics extends Activity implements View.OnClickListener {
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private TextView titleView;
	private AdView adView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basics);
		this.init();
	}

	/**
	 * Initialize Views and other Objects
	 * */
	private void init() {
		this.adView = (AdView) this.findViewById(R.id.adView);
		this.adView.loadAd(new AdRequest.Builder().build());
		this.titleView = (TextView) this.findViewById(R.id.title);
		this.button1 = (Button) this.findViewById(R.id.button1);
		this.button2 = (Button) this.findViewById(R.id.button2);
		this.button3 = (Button) this.findViewById(R.id.button3);
		this.button4 = (Button) this.findViewById(R.id.button4);
		this.button5 = (Button) this.findViewById(R.id.button5);
		this.button6 = (Button) this.findViewById(R.id.button6);
		// The title and all six buttons get their typeface from Utils.getTypeFace, which is called
		// once for each view.
		this.titleView.setTypeface(Utils.getTypeFace(this));
		this.button1.setTypeface(Utils.getTypeFace(this));
		this.button2.setTypeface(Utils.getTypeFace(this));
		this.button3.setTypeface(Utils.getTypeFace(this));
		this.button4.setTypeface(Utils.getTypeFace(this));
		this.button5.setTypeface(Utils.getTypeFace(this));
		this.button6.setTypeface(Utils.getTypeFace(this));
		// This activity listens to all six buttons, so onClick tells them apart by view id.
		this.button1.setOnClickListener(this);
		this.button2.setOnClickListener(this);
		this.button3.setOnClickListener(this);
		this.button4.setOnClickListener(this);
		this.button5.setOnClickListener(this);
		this.button6.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Set before startActivity because Details switches on it in onCreate, which runs
			// after this call returns.
			Details.type = Details.DetailType.BASIC_1;
			this.startActivity(new Intent(this, Details.class));
			break;
		case R.id.button2:
			Details.type = Details.DetailType.BASIC_2;
			this.startActivity(new Intent(this, Details.class));
			break;
		case R.id.button3:
			Details.type = Details.DetailType.BASIC_3;
			this.startActivity(new Intent(this, Details.class));
			break;
		case R.id.button4:
			Details.type = Details.DetailType.BASIC_4;
			this.startActivity(new Intent(this, Details.class));
			break;
		case R.id.button5:
			Details.type = Details.DetailType.BASIC_5;
			this.startActivity(new Intent(this, Details.class));
			break;
		case R.id.button6:
			Details.type = Details.DetailType.BASIC_6;
			this.startActivity(new Intent(this, Details.class));
			break;
		default:
			break;
		}
		// Start intent with proper animation
		switch (Utils.animationId) {
		// overridePendingTransition affects the launch only when called right after startActivity;
		// 0 slides in from the right, 1 from the bottom, and any other value keeps the system
		// default.
		case 0:
			this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case 1:
			this.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
			break;
		default:
			break;
		}
	}

	// On pressing back key, exit from current screen
	@Override
	public void onBackPressed() {
		// Finishing through super first lets the transition set below apply to this exit.
		super.onBackPressed();
		// Apply the matching back transition animation
		switch (Utils.animationId) {
		case 0:
			// Reverses the forward slide for the same animationId: the previous screen enters from
			// the left as this one leaves to the right.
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
