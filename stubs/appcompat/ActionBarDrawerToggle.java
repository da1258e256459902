package appcompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zennodor.sigmamalewallpapers.R;

/** Stand-in for AppCompat's drawer toggle: the bar's indicator follows the start drawer. */
public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerToggleDelegate activityImpl;
    public final Drawable slider;
    public final int openDrawerContentDescRes = R.string.open_drawer;
    public final int closeDrawerContentDescRes = R.string.close_drawer;
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.activityImpl = new DrawerToggleDelegate((AppCompatActivity) activity);
        this.slider = activity.getDrawable(R.drawable.drawer_indicator);
    }

    /** Level 0 shows the closed indicator, level 1 the open one. */
    public void setPosition(float position) {
        // Rounds to a whole level, so only the end states show; AndroidX's toggle sets the arrow's
        // progress and shows the slide.
        slider.setLevel(Math.round(position));
    }

    public void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer, true);
        } else {
            drawerLayout.openDrawer(drawer);
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1);
        activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0);
        activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }
}
