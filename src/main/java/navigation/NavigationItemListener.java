/*
 * Reads neither the item nor kind: every selection closes the activity's navigation view through
 * its DrawerLayout.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.zennodor.sigmamalewallpapers.MainActivity;

/** The drawer menu's listener: its one item closes the drawer. */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationItemListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.drawerLayout.closeDrawer(activity.navigationView, true);
        // True tells NavigationView to show the item as selected.
        return true;
    }
}
