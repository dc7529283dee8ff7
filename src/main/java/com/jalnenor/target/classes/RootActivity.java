/*
 * Plain Activity base whose onCreate only calls the superclass, adding no behaviour.
 */
package com.jalnenor.target.classes;

import android.app.Activity;
import android.os.Bundle;

public class RootActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
