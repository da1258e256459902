package viewcompat;

import android.view.View;

/** Stand-in for AndroidX's ViewCompat. */
public final class ViewCompat {
    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        // Calls View directly; ViewCompat also covers APIs below 28, where View lacks this method.
        view.setAccessibilityPaneTitle(title);
    }
}
