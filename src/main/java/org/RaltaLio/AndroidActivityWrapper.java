/*
 * Holds one process-wide object that passes activity events (results, lifecycle states and
 * configuration changes) on to registered listeners. Callers forward each event to the matching
 * on* method, which calls every listener in registration order. CreateAndroidActivityWrapper must
 * run before GetAndroidActivityWrapper, which returns null until then.
 */
package org.RaltaLio;

import android.content.Intent;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AndroidActivityWrapper {

    /**
     * Stays null until CreateAndroidActivityWrapper first runs.
     */
    private static AndroidActivityWrapper sActivityWrapper = null;

    /**
     * Each dispatch loop walks a snapshot of the list, so a listener added or removed during
     * dispatch only affects later events. Adding the same listener twice makes it run twice, and
     * each remove drops one copy.
     */
    private final List<ActivityResultCallback> mActivityResultListeners = new CopyOnWriteArrayList<>();
    private final List<StateChangeCallback> mStateChangeListeners = new CopyOnWriteArrayList<>();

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

    interface StateChangeCallback
    {
        public void onActivityStateChanged (ActivityState state);
        /**
         * Configuration changes go to the same listeners as state changes, so each registered
         * listener must handle both.
         */
        public void onConfigurationChanged  (Configuration newConfig);
    }

    public void addActivityResultListener(ActivityResultCallback listener) {
        mActivityResultListeners.add(listener);
    }

    public void removeActivityResultListener(ActivityResultCallback listener) {
        mActivityResultListeners.remove(listener);
    }

    public void addActivityStateChangeListner(StateChangeCallback listener){
        mStateChangeListeners.add(listener);
    }

    public void removeActivityStateChangeListner(StateChangeCallback listener){
        mStateChangeListeners.remove(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultCallback listener : mActivityResultListeners)
            listener.onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityStateChanged(ActivityState state) {
        for (StateChangeCallback listener : mStateChangeListeners)
            listener.onActivityStateChanged(state);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (StateChangeCallback listener : mStateChangeListeners)
            listener.onConfigurationChanged(newConfig);
    }

    /**
     * Called when the game activity is created; the wrapper and its listeners outlive the activity.
     */
    public static AndroidActivityWrapper CreateAndroidActivityWrapper()
    {
        // Later calls return the existing instance, so listeners registered earlier stay attached.
        if (sActivityWrapper == null)
            sActivityWrapper = new AndroidActivityWrapper();
        return sActivityWrapper;
    }

    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return sActivityWrapper;
    }
}
