/*
 * Starts GameActivity and GameFtApplication under Robolectric and checks which calls reach the SDK
 * classes. It reads those calls back from the Log lines they write. Most tests build the activity
 * through the shared controller and click one view through clickOn, which clears the log first, so
 * each assertion sees only what that click caused. The main looper is idled after every click or
 * dialog press, so posted work and dialogs have run before anything is read. FastSdk.accountManage
 * is static and outlives a test, so it is reset after each one.
 */
package com.belrevex.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevex.open.fastaccess.channel.FastSdk;
import com.belrevex.zhanxian3d.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * A new controller is made for every test method, with extra "uid" set to "42" and no "name"
	 * extra; the screen-text test expects "42\n" in the text and a text ending in "null".
	 */
	private final ActivityController<GameActivity> controller =
			Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("uid", "42"));

	@After
	public void resetAccountManage() {
		// Static state survives between tests, so a test that turns account management on must not
		// leak it into the next test.
		FastSdk.accountManage = false;
	}

	/** Messages logged under the given tags, in order. */
	private static List<String> logs(String... tags) {
		// Keeps the order in which the entries were logged, so callers can compare against an
		// ordered list.
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (List.of(tags).contains(item.tag))
				messages.add(item.msg);
		return messages;
	}

	/**
	 * setup() runs create, start and resume first, and the SDK logs those calls, so the log is
	 * reset after setup and before the click.
	 */
	private GameActivity clickOn(int id) {
		GameActivity activity = controller.setup().get();
		ShadowLog.reset();
		activity.findViewById(id).performClick();
		// Runs anything the click posted to the main thread, such as showing a dialog, before the
		// caller inspects the results.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartReachesBothSdksInOrder() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof GameFtApplication);
		// Android never calls onTerminate on its own, so both hooks are driven by hand to make
		// them appear as the last two of the six entries.
		app.onConfigurationChanged(new Configuration());
		app.onTerminate();
		List<String> calls = logs("BelrevexApplication", "fastaccess", "YvLoginInit");
		// Exactly six entries across the three tags means no hook ran twice. Index 2 is the bare
		// application name, logged between the channel SDK's create hook and the IM start-up.
		assertEquals(6, calls.size());
		assertTrue(calls.get(0).startsWith("attachBaseContext"));
		assertTrue(calls.get(1).startsWith("onApplicationCreate"));
		assertEquals("GameYunVaApplication", calls.get(2));
		assertTrue(calls.get(3).startsWith("initApplicationOnCreate") && calls.get(3).endsWith(" YOUR_YUNVA_APP_ID"));
		assertTrue(calls.get(4).startsWith("onConfigurationChanged"));
		assertTrue(calls.get(5).startsWith("onApplicationTerminate"));
	}

	@Test
	public void gameScreenShowsTheExtrasAndReachesTheSdk() {
		GameActivity activity = controller.setup().get();
		String text = ((TextView) activity.findViewById(R.id.showMessage)).getText().toString();
		assertTrue(text.contains("42\n") && text.endsWith("null"));
		// The activity's toString() is part of every FastSdk log line, which is how these
		// assertions tie a call to this activity.
		assertEquals("onCreate " + activity, logs("FastSdk").get(0));
	}

	@Test
	public void loginButtonLogsIn() {
		GameActivity activity = clickOn(R.id.fastaccess_login_btn_login);
		assertEquals(List.of("login " + activity + " null"), logs("FastSdk"));
	}

	@Test
	public void logoutButtonLogsOut() {
		GameActivity activity = clickOn(R.id.btnLogout);
		assertEquals(List.of("logout " + activity + " null"), logs("FastSdk"));
	}

	@Test
	public void switchAccountButtonLogsOut() {
		GameActivity activity = clickOn(R.id.btnSwitchAccount);
		assertEquals(List.of("logout " + activity + " null"), logs("FastSdk"));
	}

	@Test
	public void payButtonPaysTen() {
		clickOn(R.id.btnEnterPay);
		// FastSdk.pay logs "pay <activity> <product> <amount> <extra>: unpaid". Matching the end
		// of that line checks an amount of 10 and an extra of "0|6867485|nw_001".
		assertTrue(logs("FastSdk").get(0).endsWith(" 10 0|6867485|nw_001: unpaid"));
	}

	@Test
	public void payAmountPaysWhatIsTypedAndNothingWithoutIt() {
		// Three rounds on the same dialog. Cancel pays nothing. OK with an empty field shows a
		// toast and pays nothing. Typing 25 pays 25, and "|25fen" is added to the extra. Each
		// clickOn clears the log, so each assertion covers only its own round.
		clickOn(R.id.btnEnterPay2);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(List.of(), logs("FastSdk"));

		clickOn(R.id.btnEnterPay2);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.getTextOfLatestToast() != null);
		assertEquals(List.of(), logs("FastSdk"));

		clickOn(R.id.btnEnterPay2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("25");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(logs("FastSdk").get(0).endsWith(" 25 0|6867485|nw_001|25fen: unpaid"));
	}

	@Test
	public void accountManageIsGoneUnlessTheSdkOffersIt() {
		// Built from a separate controller while accountManage is still false.
		View gone = Robolectric.buildActivity(GameActivity.class).setup().get().findViewById(R.id.btnAccountManage);
		assertEquals(View.GONE, gone.getVisibility());

		FastSdk.accountManage = true;
		GameActivity activity = clickOn(R.id.btnAccountManage);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnAccountManage).getVisibility());
		assertEquals(List.of("accountManage " + activity + " null"), logs("FastSdk"));
	}

	@Test
	public void exitConfirmedInTheCustomDialogFinishes() {
		// The FastSdk exit call always invokes onCustomExit, so the exit confirmation comes from
		// the game's own dialog. That dialog must not be cancelable, and the activity may only
		// finish after the positive button is pressed.
		GameActivity activity = clickOn(R.id.btnExitSDK);
		assertEquals(List.of("exit " + activity + " null"), logs("FastSdk"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(!shadowOf(dialog).isCancelable() && !activity.isFinishing());
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		GameActivity activity = controller.setup().get();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The expected list has no onDestroy/onCreate around the orientation change, so the
		// activity must take the new configuration without being recreated.
		controller.pause().stop().restart().resume().configurationChange(landscape).newIntent(new Intent());
		shadowOf(activity).callOnActivityResult(7, GameActivity.RESULT_OK, null);
		controller.pause().stop().destroy();
		List<String> hooks = new ArrayList<>();
		// Only the first word of each line is kept, because the rest holds toString() values that
		// change from run to run.
		for (String call : logs("FastSdk"))
			hooks.add(call.split(" ")[0]);
		assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
				"onResume", "onConfigurationChanged", "onNewIntent", "onActivityResult", "onPause", "onStop",
				"onDestroy"), hooks);
	}
}
