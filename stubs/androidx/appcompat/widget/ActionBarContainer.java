package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/** Stand-in for AppCompat's bar container: the bar's background. */
public final class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    /**
     * Unlike AppCompat, this sets the view's own background directly.
     */
    public void setPrimaryBackground(Drawable background) {
        setBackground(background);
    }
}
