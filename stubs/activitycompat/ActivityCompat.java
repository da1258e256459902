package activitycompat;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat. */
public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No check for null or empty permissions here; AndroidX throws IllegalArgumentException
        // for them.
        activity.requestPermissions(permissions, requestCode);
    }
}
