/*
 * Builds a RootActivity through create only. An activity lifecycle callback on the application
 * records whether onActivityCreated saw a RootActivity. The one-element array lets the anonymous
 * callback write a result that the test reads afterwards.
 */
package com.jalnenor.target.classes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

	/** Activity.onCreate tells the application; without super.onCreate Android refuses the start. */
	@Test
	public void createReachesTheFrameworksOnCreate() {
		final boolean[] criada = { false };
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) { criada[0] = a instanceof RootActivity; }
			public void onActivityStarted(Activity a) {}
			public void onActivityResumed(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivityStopped(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
		// create stops after onCreate, so only the created callback can have set the flag.
		Robolectric.buildActivity(RootActivity.class).create();
		assertTrue(criada[0]);
	}
}
