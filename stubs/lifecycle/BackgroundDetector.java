package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for Play services' BackgroundDetector: the app goes to the background when its UI is
 * hidden (a trim-memory call), and comes back when an activity is created or resumed.
 */
public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final BackgroundDetector instance = new BackgroundDetector();
    public final ArrayList<BackgroundStateListener> listeners = new ArrayList<>();
    private Application application;
    private boolean inBackground;

    /** Starts watching the application, once for each application. */
    public static void initialize(Application application) {
        synchronized (instance) {
            // A new application is registered too, while Play services' detector registers only on
            // its first call.
            if (instance.application != application) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.application = application;
            }
        }
    }

    private void setInBackground(boolean inBackground) {
        ArrayList<BackgroundStateListener> current;
        synchronized (this) {
            if (this.inBackground == inBackground) {
                return;
            }
            this.inBackground = inBackground;
            current = new ArrayList<>(listeners);
        }
        for (BackgroundStateListener listener : current) {
            listener.onBackgroundStateChanged(inBackground);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setInBackground(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setInBackground(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setInBackground(false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
