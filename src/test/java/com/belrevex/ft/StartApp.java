/*
 * Launches the app the way a launcher would and prints what the user would see. It looks up the
 * package's launch activity, passes the "uid" and "name" system properties as extras, prints every
 * visible text, then runs each comma-separated step from the "steps" property. The steps "ok" and
 * "cancel" press buttons on the latest dialog, and "type:X" fills its field. The steps "rotate",
 * "result" and "newIntent" drive the controller. A resource id name clicks that view, and any
 * other word calls the public no-argument ActivityController method of that name. For example,
 * "btnEnterPay2,type:25,ok" opens the amount dialog, types 25 and confirms.
 */
package com.belrevex.ft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevex.open.fastaccess.channel.FastSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the device would and takes the steps given: not a test, but the README's start command,
 * where its properties are told.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Boolean.getBoolean is true only when the system property equals "true", ignoring case; a
		// missing property gives false. It is set before the activity is built.
		FastSdk.accountManage = Boolean.getBoolean("accountManage");
		Application app = RuntimeEnvironment.getApplication();
		// A missing "uid" or "name" property puts a null extra.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				.putExtra("uid", System.getProperty("uid")).putExtra("name", System.getProperty("name"));
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		Activity activity = controller.get();
		System.out.println("started " + app.getClass().getName() + ", then " + activity);
		show(activity.getWindow().getDecorView());
		// The default "" splits to a single empty step, and ",," gives empty steps; both are
		// skipped by the check below.
		for (String step : System.getProperty("steps", "").split(",")) {
			if (step.isEmpty())
				continue;
			System.out.println("> " + step);
			// Taken before the step runs, so a dialog the step opens can be told apart from one
			// that was already there. If no dialog exists, "ok", "cancel" and "type:" fail here on
			// null.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// getIdentifier gives 0 when the name is not a view id. The fixed step words are
			// checked first, so they win over an id with the same name.
			int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
			if (step.equals("ok") || step.equals("cancel"))
				dialog.getButton(step.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			else if (step.startsWith("type:"))
				((EditText) shadowOf(dialog).getView()).setText(step.substring(5));
			else if (step.equals("rotate")) {
				Configuration config = new Configuration(activity.getResources().getConfiguration());
				config.orientation = Configuration.ORIENTATION_LANDSCAPE;
				controller.configurationChange(config);
			} else if (step.equals("result"))
				shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, new Intent("result"));
			else if (step.equals("newIntent"))
				controller.newIntent(new Intent("newIntent"));
			else if (id != 0)
				activity.findViewById(id).performClick();
			else
				ActivityController.class.getMethod(step).invoke(controller);
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			// Only a newly shown dialog is printed, so pressing "ok" on the current dialog prints
			// nothing unless another one opens.
			if (shown != null && shown != dialog && shown.isShowing())
				System.out.println("dialog: " + shadowOf(shown).getTitle() + ", cancelable " + shadowOf(shown).isCancelable());
			if (ShadowToast.shownToastCount() > 0)
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			// Cleared after each step, so the toast count seen after the next step covers only
			// that step.
			ShadowToast.reset();
			if (activity.isFinishing())
				System.out.println("finishing");
		}
	}

	/** Prints each shown text on the screen, buttons included. */
	private static void show(View view) {
		// A view that is not visible hides its whole subtree. Buttons are TextViews, so their
		// labels print too.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println("screen: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				show(((ViewGroup) view).getChildAt(i));
	}
}
