/*
 * Builds an explicit intent for MainActivity, starts it and calls finish in the same onCreate, so
 * back from MainActivity does not return to this screen.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The step between the first acceptance of the terms and the splash ad: it leads on to
 * MainActivity and finishes.
 */
public class DialogActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent mainIntent = new Intent(DialogActivity.this, MainActivity.class);
		startActivity(mainIntent);
		this.finish();
	}
}
