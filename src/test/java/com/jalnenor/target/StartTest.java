/*
 * Asserts that launching lands on Home with the four nav buttons visible and none selected. It
 * prints each shown, non-empty text view with its selected state, walking the view tree depth
 * first.
 */
package com.jalnenor.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the package manager's launch intent for this package, its
 * activity set up. The README's start command runs it and reads what it prints of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchOpensHomeWithNavBarAndNoButtonSelected() throws Exception {
		// The package name must match the app's; otherwise no launch intent comes back and abrir
		// fails on a null.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalnenor.target");
		Activity home = Telas.abrir(launch);
		assertEquals(HomeActivity.class, home.getClass());
		System.out.println("Screen: " + home.getClass().getSimpleName());
		print(home.getWindow().getDecorView());
		for (int id : new int[] { R.id.btn_entenda_target, R.id.btn_localizacao_infeccao,
				R.id.btn_antimicrobianos, R.id.btn_notas }) {
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
			assertFalse(home.findViewById(id).isSelected());
		}
	}

	private static void print(View v) {
		// isShown requires the view and all its ancestors to be visible, so text inside hidden
		// containers is not printed.
		if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0)
			System.out.println("  [" + ((TextView) v).getText() + "]" + (v.isSelected() ? " selected" : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
