/*
 * Stand-in for the channel SDK's FastSdk, an outside sign-in and billing service that can't be had
 * here. It logs each call with its arguments so that a run shows what reached it. It signs no one
 * in and charges nothing: every order stays unpaid.
 */
package com.belrevex.open.fastaccess.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

public class FastSdk {

	public static final String TAG = "FastSdk";

	/** Whether the channel offers account management; false unless set. */
	public static boolean accountManage = false;

	public static void onCreate(Activity activity) { Log.i(TAG, "onCreate " + activity); }

	public static void login(Activity activity, Object extra) { Log.i(TAG, "login " + activity + " " + extra); }

	public static void logout(Activity activity, Object extra) { Log.i(TAG, "logout " + activity + " " + extra); }

	public static void pay(Activity activity, String productName, int amount, String extra) {
		Log.i(TAG, "pay " + activity + " " + productName + " " + amount + " " + extra + ": unpaid");
	}

	public static boolean hasAccountManage() { return accountManage; }

	public static void accountManage(Activity activity, Object extra) { Log.i(TAG, "accountManage " + activity + " " + extra); }

	/** Has no exit page of its own: leaves the confirmation to the game. */
	public static void exit(Activity activity, Object extra, ExitCallback callback) {
		Log.i(TAG, "exit " + activity + " " + extra);
		callback.onCustomExit("exit");
	}

	public static void onStart(Activity activity) { Log.i(TAG, "onStart " + activity); }

	public static void onRestart(Activity activity) { Log.i(TAG, "onRestart " + activity); }

	public static void onResume(Activity activity) { Log.i(TAG, "onResume " + activity); }

	public static void onPause(Activity activity) { Log.i(TAG, "onPause " + activity); }

	public static void onStop(Activity activity) { Log.i(TAG, "onStop " + activity); }

	public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy " + activity); }

	public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
		Log.i(TAG, "onConfigurationChanged " + activity + " " + newConfig);
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
	}

	public static void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent " + intent); }
}
