package org.RaltaLio;

import android.content.Intent;
import android.content.res.Configuration;

public class AndroidActivityWrapper {

    private static AndroidActivityWrapper sActivityWrapper = null;

    interface ActivityResultCallback
    {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public enum ActivityState {
        STARTED,
        RESTARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }

    /**
     * Implementers must supply both methods, since lifecycle transitions and configuration changes
     * arrive through this one interface.
     */
    interface StateChangeCallback
    {
        public void onActivityStateChanged (ActivityState state);
        public void onConfigurationChanged  (Configuration newConfig);
    }

    public void addActivityResultListener(ActivityResultCallback listener) {
    }

    public void removeActivityResultListener(ActivityResultCallback listener) {
    }

    public void addActivityStateChangeListner(StateChangeCallback listener){
    }

    public void removeActivityStateChangeListner(StateChangeCallback listener){
    }

    /**
     * Callers must null-check the result, because the field starts as null.
     */
    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return sActivityWrapper;
    }
}
