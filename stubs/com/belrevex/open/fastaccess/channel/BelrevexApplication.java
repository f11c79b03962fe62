/*
 * Stand-in for the channel SDK's application hooks, an outside service that can't be had here.
 * It logs each call so that a run shows what reached it.
 */
package com.belrevex.open.fastaccess.channel;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class BelrevexApplication {

	public static final String TAG = "BelrevexApplication";

	public static void attachBaseContext(Application application, Context baseContext) {
		Log.i(TAG, "attachBaseContext " + application + " " + baseContext);
	}

	public static void onApplicationCreate(Application application) { Log.i(TAG, "onApplicationCreate " + application); }

	public static void onConfigurationChanged(Application application, Configuration newConfig) {
		Log.i(TAG, "onConfigurationChanged " + application + " " + newConfig);
	}

	public static void onApplicationTerminate(Application application) { Log.i(TAG, "onApplicationTerminate " + application); }
}
