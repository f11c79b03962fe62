/*
 * Forwards process-level callbacks to BelrevexApplication, each one after its super call, and
 * starts YvLoginInit once the process is created.
 */
package com.belrevex.ft;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.belrevex.open.fastaccess.channel.BelrevexApplication;
import com.yunva.im.sdk.lib.YvLoginInit;

public class GameFtApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate(); 
		// BelrevexApplication is set up after super.onCreate and before YvLoginInit.
		BelrevexApplication.onApplicationCreate(this);
		Log.d(GameActivity.TAG, "GameYunVaApplication");
		YvLoginInit.initApplicationOnCreate(this, "YOUR_YUNVA_APP_ID");
	}

	@Override 
	public void onTerminate() {
		super.onTerminate();
		BelrevexApplication.onApplicationTerminate(this);
	}
	
	@Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Runs after super.attachBaseContext, so BelrevexApplication sees this Application with
        // its base context already attached, before onCreate.
        BelrevexApplication.attachBaseContext(this, baseContext);
    }
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BelrevexApplication.onConfigurationChanged(this, newConfig);
    }
}
