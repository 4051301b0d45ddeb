/*
 * Gates the game behind acceptance of the terms and privacy policy. On create it checks the AGREE
 * flag through Preutils and goes straight to MainActivity when the flag is set. Otherwise each of
 * the two underlined links opens a non-cancelable dialog with its text. The start button saves
 * AGREE and opens DialogActivity only when the checkbox is ticked; if not, it shows a toast.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class TermsActivity extends Activity{
	public TextView tv_terms,tv_privacy1,tv_terms1,tv_privacy;
	public CheckBox CB_Terms;
	private Button Bt_startgame;
	private Button button_ok;
	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_terms);
		boolean agreed = Preutils.getboolean(getApplicationContext(), GlobalContants.AGREE, false);
		// finish() does not return, so the lookups and listeners below are still set up even when
		// skipping ahead.
		if(agreed) {
			Intent mainIntent = new Intent(TermsActivity.this, MainActivity.class);
			startActivity(mainIntent);
			this.finish();
		}

		tv_terms = findViewById(R.id.tv_Terms);
		CB_Terms = findViewById(R.id.CB_Terms);
		tv_privacy = findViewById(R.id.tv_privacy);
		Bt_startgame = findViewById(R.id.Bt_startgame);


		// setFlags replaces the whole paint flag set with only the underline flag rather than
		// adding that flag to the existing ones.
		tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());
		tv_privacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//创建dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
				View privacy = View.inflate(TermsActivity.this, R.layout.privacy, null);
				// button_ok and dialog are shared fields, rewritten by whichever dialog was opened
				// last. The OK listener reads dialog at click time.
				button_ok = privacy.findViewById(R.id.button_ok);
				tv_privacy1 = privacy.findViewById(R.id.tv_privacy);
				tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());
				builder.setView(privacy);
				dialog = builder.create();

				// Not cancelable, so back presses and outside touches are ignored and only
				// button_ok closes it.
				dialog.setCancelable(false);
				dialog.show();

				button_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});


		tv_terms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//创建dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
				View terms = View.inflate(TermsActivity.this, R.layout.terms, null);
				button_ok = terms.findViewById(R.id.button_ok);
				tv_terms1 = terms.findViewById(R.id.tv_Terms);
				tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());
				builder.setView(terms);
				dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();

				button_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});

		Bt_startgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean checked = CB_Terms.isChecked();
				if(checked){

					// Saved before leaving, so the next launch skips straight to MainActivity.
					Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);

					startActivity(new Intent(TermsActivity.this, DialogActivity.class));
					TermsActivity.this.finish();
				}else{
					Toast.makeText(TermsActivity.this, "请阅读并勾选同意《使用条款》和《隐私政策》!", Toast.LENGTH_LONG).show();
				}
			}
		});

	}
}
