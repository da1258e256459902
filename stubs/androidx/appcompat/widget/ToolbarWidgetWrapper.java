package androidx.appcompat.widget;

import android.app.ActionBar;

/** Stand-in for AppCompat's toolbar wrapper: the title and display options of the bar. */
public final class ToolbarWidgetWrapper {
    public final Toolbar mToolbar;
    public CharSequence mTitle;
    public boolean mTitleSet;
    /** The bar's display options; the title shows at first. */
    public int mDisplayOpts = ActionBar.DISPLAY_SHOW_TITLE;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.mToolbar = toolbar;
    }
}
