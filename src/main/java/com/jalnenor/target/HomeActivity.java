/*
 * Shows the home screen with no nav button marked. It applies the calibri.ttf footer font and,
 * when launched with an "animacao" extra, a fade transition.
 */
package com.jalnenor.target;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnenor.target.classes.NavBarClicks;

public class HomeActivity extends NavBarClicks {
	boolean animou = false;

	@Override
	protected void onStart() {
		pos = 0;
		super.onStart();
		super.desmarcarBotoesNavBar();

		// animou limits the fade to the first onStart of this instance, since onStart runs again
		// whenever the screen returns.
		if (this.getIntent().hasExtra("animacao") && !animou) {
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			animou=true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		pos = 0;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);

		TextView vApoio = (TextView) this.findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) this.findViewById(R.id.txtBaytril);

		if (vApoio != null && vBaytril != null) {
			Typeface font = Typeface.createFromAsset(getAssets(),
					"calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);

		}
	}
}
