/*
 * Stand-in for the voice/IM SDK's start-up, an outside IM service that can't be had here.
 * It logs the call so that a run shows what reached it.
 */
package com.yunva.im.sdk.lib;

import android.content.Context;
import android.util.Log;

public class YvLoginInit {

	public static void initApplicationOnCreate(Context context, String appId) {
		Log.i("YvLoginInit", "initApplicationOnCreate " + context + " " + appId);
	}
}
