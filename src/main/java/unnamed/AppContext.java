package unnamed;

import android.app.Application;

/**
 * Base of the app's Application. initialized turns true once the init task (ActionTask kind 14)
 * has opened both databases; the welcome screen waits for it.
 */
public class AppContext extends Application {

    public volatile boolean initialized = false;

    /** The last resumed activity (LifecycleDispatcher kind 1). */
    public java.lang.ref.WeakReference<android.app.Activity> activityRef = null;
}
