/*
 * Checks that the AndroidActivityWrapper singleton passes GameActivity's lifecycle states,
 * configuration changes and activity results to registered listeners, in the order they happen,
 * and that nothing is passed on after the listeners are removed. It also checks that an exception
 * a listener throws on DESTROYED is logged under "fastaccess" instead of escaping destroy(). Both
 * callbacks append to one shared list, so a single assertion checks how the two kinds of events
 * interleave. The wrapper outlives each test, so listeners are always removed at the end, in a
 * finally block where a throw is expected.
 */
package org.RaltaLio;

import static org.RaltaLio.AndroidActivityWrapper.ActivityState.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import com.belrevex.ft.GameActivity;

import org.RaltaLio.AndroidActivityWrapper.ActivityState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityWrapperTest {

	/**
	 * Holds ActivityState values, Configuration objects and result strings, compared by equals in
	 * arrival order.
	 */
	private final List<Object> heard = new ArrayList<>();
	/**
	 * Null means the state listener never throws.
	 */
	private RuntimeException failOnDestroy;

	private final AndroidActivityWrapper.ActivityResultCallback results =
			(requestCode, resultCode, data) -> heard.add(requestCode + " " + resultCode + " " + data);

	private final AndroidActivityWrapper.StateChangeCallback states = new AndroidActivityWrapper.StateChangeCallback() {
		@Override
		public void onActivityStateChanged(ActivityState state) {
			heard.add(state);
			if (state == DESTROYED && failOnDestroy != null)
				throw failOnDestroy;
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			heard.add(newConfig);
		}
	};

	private ActivityController<GameActivity> listenToNewGameActivity() {
		// create() runs before the listeners are added, so CREATED is never heard and the expected
		// list starts at STARTED.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create();
		AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		wrapper.addActivityResultListener(results);
		wrapper.addActivityStateChangeListner(states);
		return controller;
	}

	private void stopListening() {
		AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityResultListener(results);
		AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityStateChangeListner(states);
	}

	@Test
	public void listenersHearTheGameActivityUntilRemoved() {
		ActivityController<GameActivity> controller = listenToNewGameActivity();
		Intent data = new Intent("result");
		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.start().resume().pause().stop().restart().resume().configurationChange(landscape);
		shadowOf(controller.get()).callOnActivityResult(3, GameActivity.RESULT_OK, data);
		controller.pause().stop().destroy();
		// RESTARTED comes before the second STARTED. The configuration heard must equal the
		// landscape one passed in, and the result arrives as "requestCode resultCode data".
		assertEquals(List.of(STARTED, RESUMED, PAUSED, STOPPED, RESTARTED, STARTED, RESUMED, landscape,
				"3 " + GameActivity.RESULT_OK + " " + data, PAUSED, STOPPED, DESTROYED), heard);

		stopListening();
		heard.clear();
		// A full lifecycle after removal must add nothing to the list.
		Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy();
		assertEquals(List.of(), heard);
	}

	@Test
	public void anExceptionInOnDestroyIsLoggedNotThrown() {
		failOnDestroy = new IllegalStateException("listener failed");
		try {
			// The test fails if destroy() lets the listener's exception out. The logged throwable
			// must be that same object, not a wrapper around it.
			listenToNewGameActivity().destroy();
		} finally {
			stopListening();
		}
		assertTrue(ShadowLog.getLogsForTag("fastaccess").stream()
				.anyMatch(item -> item.msg.equals("onDestroy occured exception") && item.throwable == failOnDestroy));
	}
}
