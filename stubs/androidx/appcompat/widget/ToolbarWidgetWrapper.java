package androidx.appcompat.widget;

/** Stand-in for AppCompat's toolbar wrapper: the title and display options of the bar. */
public final class ToolbarWidgetWrapper {
    public final Toolbar mToolbar;
    public CharSequence mTitle;
    public boolean mTitleSet;
    /** Bit 8 shows the title, bit 4 the navigation button. */
    public int mDisplayOpts = 8;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.mToolbar = toolbar;
    }
}
