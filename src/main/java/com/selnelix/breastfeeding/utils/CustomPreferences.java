package com.selnelix.breastfeeding.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named flags kept in the app's SharedPreferences, such as whether the disclaimer was accepted.
 */
public class CustomPreferences {

	private final SharedPreferences preferences;

	public CustomPreferences(Context ctx) {
		preferences = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
	}

	public void setBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	/** False for a key that was never set. */
	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}
}
