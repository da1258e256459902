package appcompat;

import android.app.ActionBar;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/** Stand-in for AppCompat's action bar: a container holding the toolbar. */
public final class WindowDecorActionBar {
    public final ActionBarContainer containerView;
    public final ToolbarWidgetWrapper decorToolbar;
    public boolean hiddenByApp;

    public WindowDecorActionBar(Context context) {
        Toolbar toolbar = new Toolbar(context);
        containerView = new ActionBarContainer(context);
        containerView.addView(toolbar);
        decorToolbar = new ToolbarWidgetWrapper(toolbar);
    }

    public void updateVisibility(boolean fromSystem) {
        // fromSystem is ignored and only hiddenByApp counts; AppCompat also weighs hiding by the
        // system.
        containerView.setVisibility(hiddenByApp ? View.GONE : View.VISIBLE);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        decorToolbar.mDisplayOpts = showHomeAsUp ? decorToolbar.mDisplayOpts | ActionBar.DISPLAY_HOME_AS_UP
                : decorToolbar.mDisplayOpts & ~ActionBar.DISPLAY_HOME_AS_UP;
        decorToolbar.mToolbar.navigationButton.setVisibility(showHomeAsUp ? View.VISIBLE : View.GONE);
    }
}
