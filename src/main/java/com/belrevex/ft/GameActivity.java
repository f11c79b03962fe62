/*
 * Runs a test screen for FastSdk. onCreate shows the "uid" and "name" extras of the launching
 * Intent, then binds buttons to login, logout, a fixed payment, a payment with a typed amount,
 * account management and exit. Each lifecycle callback calls super first, then FastSdk, then the
 * AndroidActivityWrapper made in onCreate; onNewIntent reaches FastSdk alone. FastSdk.onCreate
 * runs before the wrapper is created and before the layout is set.
 */
package com.belrevex.ft;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevex.zhanxian3d.R;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.FastSdk;

import org.RaltaLio.AndroidActivityWrapper;
import org.RaltaLio.AndroidActivityWrapper.ActivityState;

public class GameActivity extends Activity {

	/**
	 * Package-private so GameFtApplication logs under the same tag.
	 */
	static String TAG = "fastaccess";

	/**
	 * Set in onCreate and used by every later lifecycle method, which relies on Android calling
	 * onCreate before any of them.
	 */
	private AndroidActivityWrapper mActivityWrapper;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FastSdk.onCreate(this);
		mActivityWrapper = AndroidActivityWrapper.CreateAndroidActivityWrapper();
		setContentView(R.layout.game);

		Intent intent = getIntent();

		TextView textView = findViewById(R.id.showMessage);
		// A missing extra makes getStringExtra return null, and string concatenation then shows
		// the text "null".
		textView.setText("\u7490\ufe40\u5f7f\u951b\ufffd" + intent.getStringExtra("uid") + "\n\u935a\u5d87\u041e\u951b\ufffd" + intent.getStringExtra("name") );

		Button buttonL = findViewById(R.id.fastaccess_login_btn_login);
		buttonL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes null as the second argument; the same is done for logout and
				// accountManage.
				FastSdk.login(GameActivity.this,null);
			}
		});

		// 注销
		Button buttonO = findViewById(R.id.btnLogout);
		buttonO.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				FastSdk.logout(GameActivity.this,null);
			}
		});

		// 切换账户
		Button buttonA = findViewById(R.id.btnSwitchAccount);
		buttonA.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the same logout call as the logout button.
				FastSdk.logout(GameActivity.this,null);
			}
		});

		// 支付
		Button buttonP = findViewById(R.id.btnEnterPay);
		buttonP.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Charges a fixed amount of 10 with a fixed extra string, so no input checks are
				// needed here.
				FastSdk.pay(GameActivity.this, "\u5a34\u5b2d\u762f", 10,"0|6867485|nw_001");
			}
		});
		
		//支付
		Button buttonP2 = findViewById(R.id.btnEnterPay2);
		buttonP2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				

				// TYPE_CLASS_NUMBER without flags brings up a digits-only keyboard, so a minus
				// sign or decimal point cannot be typed and the text parses as a non-negative
				// number unless it overflows.
				final EditText numberText = new EditText(GameActivity.this);
				numberText.setInputType(InputType.TYPE_CLASS_NUMBER);
				numberText.setHint("\u9357\u66da\u7d85\u951b\u581d\u578e\u951b\ufffd");
				new AlertDialog.Builder(GameActivity.this)
				.setTitle("\u7487\u75af\u7ded\u934f\ufffd")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setView(numberText)
				.setPositiveButton("\u93c0\ue219\u7caf", new DialogInterface.OnClickListener() {  
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String number= numberText.getText().toString();  

						// An empty field shows a toast and leaves the dialog's work there, with no
						// payment call.
						if(TextUtils.isEmpty(number)){
							Toast.makeText(GameActivity.this, "\u7487\u75af\u7ded\u934f\u30e9\u567e\u68f0\ufffd", Toast.LENGTH_SHORT).show();
						}else {
							// The amount is the typed number, and it is also appended to the extra
							// string, e.g. 25 gives "0|6867485|nw_001|25fen".
							// An amount too large for an int gets the same toast as an empty field.
							try {
								FastSdk.pay(GameActivity.this, "\u7ec1\u70b4\u6d38\u95bd\u8364\u7176", Integer.valueOf(number),"0|6867485|nw_001|" + number + "fen");
							} catch (NumberFormatException e) {
								Toast.makeText(GameActivity.this, "\u7487\u75af\u7ded\u934f\u30e9\u567e\u68f0\ufffd", Toast.LENGTH_SHORT).show();
							}
						}	
					}  
				})
				.setNegativeButton("\u9359\u6828\u79f7", null)
				.show();
			}
		});

		//账号管理
		Button buttonAM = findViewById(R.id.btnAccountManage);
		// The button is shown only when FastSdk reports account management; GONE also frees its
		// layout space.
		if(FastSdk.hasAccountManage()) {
			buttonAM.setVisibility(View.VISIBLE);
			buttonAM.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					FastSdk.accountManage(GameActivity.this,null);
				}
			});		
		} else {
			buttonAM.setVisibility(View.GONE);
		}

		Button buttonE = findViewById(R.id.btnExitSDK);
		//退出
		buttonE.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The callback decides the outcome: FastSdk either reports a finished exit or
				// leaves the confirmation to this screen.
				FastSdk.exit(GameActivity.this, null,new ExitCallback() {

					@Override
					public void onExitSuccess(String message) {
						// The whole task goes to the background even if this activity is not its
						// root, and then the activity is finished.
						moveTaskToBack(true);
						finish();
					}

					@Override
					public void onCustomExit(final String message) {
						// The dialog cannot be cancelled, so only its buttons close it. The
						// negative button does nothing, and the positive one reuses onExitSuccess
						// with the same message.
						new AlertDialog.Builder(GameActivity.this).setTitle("\u6d5c\u5c7e\ue0bc\u7ead\ue1bf\ue17b")
						.setNegativeButton("\u9359\u6828\u79f7", null)
						.setPositiveButton("\u7ead\ue1bc\u757e", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onExitSuccess(message);
							}
						}).setCancelable(false).show();
					}
				});
			}

		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		FastSdk.onStart(this);
		mActivityWrapper.onActivityStateChanged(ActivityState.STARTED);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		FastSdk.onRestart(this);
		mActivityWrapper.onActivityStateChanged(ActivityState.RESTARTED);
	}

	@Override
	protected void onResume() {
		super.onResume();
		FastSdk.onResume(this);
		mActivityWrapper.onActivityStateChanged(ActivityState.RESUMED);
	}

	@Override
	protected void onPause() {
		super.onPause();
		FastSdk.onPause(this);
		mActivityWrapper.onActivityStateChanged(ActivityState.PAUSED);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FastSdk.onStop(this);
		mActivityWrapper.onActivityStateChanged(ActivityState.STOPPED);
	}

	@Override
	protected void onDestroy() {
		// An exception from super, FastSdk or the wrapper is logged and not rethrown, and any of
		// the three calls after the failing one is skipped.
		try {
			super.onDestroy();
			FastSdk.onDestroy(this);
			mActivityWrapper.onActivityStateChanged(ActivityState.DESTROYED);
		} catch(Exception e) {
			Log.e(TAG, "onDestroy occured exception", e);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		FastSdk.onConfigurationChanged(this, newConfig);
		mActivityWrapper.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FastSdk.onActivityResult(this, requestCode, resultCode, data);
		mActivityWrapper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The wrapper is not told about new intents, and the text set in onCreate is left
		// unchanged.
		FastSdk.onNewIntent(intent);
	}
}
