/*
 * Does nothing beyond the base Activity setup except print a fixed line to standard output when
 * created.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Activity;
import android.os.Bundle;

public class adqidongActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("adqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivity");

	}
}
