package appcompat;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/** Stand-in for the toggle's link to the activity's action bar. */
public final class DrawerToggleDelegate {
    public final AppCompatActivity activity;

    public DrawerToggleDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public boolean isNavigationVisible() {
        return (activity.getSupportActionBar().decorToolbar.mDisplayOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
        Button button = activity.getSupportActionBar().decorToolbar.mToolbar.navigationButton;
        button.setCompoundDrawablesWithIntrinsicBounds(indicator, null, null, null);
        button.setContentDescription(activity.getString(contentDescRes));
    }
}
