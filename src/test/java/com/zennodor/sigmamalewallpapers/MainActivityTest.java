/*
 * Drives MainActivity under Robolectric against the local database server: launch screen, grid,
 * drawer and back handling, permission result, offline dialog, a failed read and refused database
 * URLs. Each test calls serveWallpapers first, which also resets the firebase.databaseUrl property
 * an earlier test may have cleared or changed.
 */
package com.zennodor.sigmamalewallpapers;

import static com.zennodor.sigmamalewallpapers.Start.rows;
import static com.zennodor.sigmamalewallpapers.Start.serveWallpapers;
import static com.zennodor.sigmamalewallpapers.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import database.DatabaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.DatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        // setup() runs create, start, postCreate, resume and visible, so onCreate's work, such as
        // the permission request, is done when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensWithTitleAndAsksForPermission() throws Exception {
        serveWallpapers(true);
        MainActivity activity = launch();
        assertEquals("Sigma Wallpapers", activity.getSupportActionBar().decorToolbar.mToolbar.titleView.getText().toString());
        // Request code 100 is the one onRequestPermissionsResult is later called with in these
        // tests.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void gridFillsFromTotalImagesAndRowTapOpensPager() throws Exception {
        DatabaseServer server = serveWallpapers(true);
        MainActivity activity = launch();
        // The third row having a drawable means the last image has loaded, not only that the rows
        // exist.
        waitFor(() -> rows(activity).getChildCount() == 3 && ((ImageView) rows(activity).getChildAt(2)).getDrawable() != null);
        // Rows follow key order image1 to image3, so index 2 holds the third URL.
        assertEquals(server.url() + "/3.png", activity.wallpapers.get(2).url);

        // Tapping the second row, index 1, starts the pager at position 1 carrying the whole list
        // of three.
        rows(activity).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(wallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(3, intent.getParcelableArrayListExtra("wallpapers").size());
    }

    @Test
    public void homeButtonTogglesDrawerAndBackClosesIt() throws Exception {
        serveWallpapers(true);
        MainActivity activity = launch();
        Button home = activity.getSupportActionBar().decorToolbar.mToolbar.navigationButton;
        // Each tap flips the drawer and swaps the button's content description between the open
        // and close strings.
        home.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(activity.navigationView));
        assertEquals(activity.getString(R.string.close_drawer), home.getContentDescription());
        home.performClick();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        assertEquals(activity.getString(R.string.open_drawer), home.getContentDescription());

        home.performClick();
        // With the drawer open, the first back press only closes it; the second finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemClosesDrawer() throws Exception {
        serveWallpapers(true);
        MainActivity activity = launch();
        // Opens the drawer first so the item click has something to close; child 0 is the first
        // item view.
        activity.drawerToggle.toggle();
        ((ViewGroup) activity.navigationView).getChildAt(0).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
    }

    @Test
    public void permissionGrantedReloadsAndDeniedFinishes() throws Exception {
        serveWallpapers(true);
        MainActivity activity = launch();
        Object adapter = activity.wallpaperAdapter;
        // A grant makes a new adapter and reloads the three rows.
        activity.onRequestPermissionsResult(100, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotSame(adapter, activity.wallpaperAdapter);
        waitFor(() -> rows(activity).getChildCount() == 3);
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(100, new String[0], new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Please allow storage permission!!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineDialogShowsAndOkDismissesIt() throws Exception {
        // Offline means no INTERNET capability is added, so launch shows the connect dialog.
        serveWallpapers(false);
        launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please connect to the internet.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal the button posts take effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedReadReachesTheListener() throws Exception {
        // Stopping the HTTP server before launch makes the TotalImages read fail, which must reach
        // onCancelled as a toast and leave the grid empty.
        serveWallpapers(true).http.stop(0);
        MainActivity activity = launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Read of /TotalImages failed"));
        assertEquals(0, rows(activity).getChildCount());
    }

    @Test
    public void noDatabaseUrlNorProjectIdIsRefused() throws Exception {
        serveWallpapers(true);
        // With no URL property and no project id to derive one from, launch throws.
        System.clearProperty("firebase.databaseUrl");
        assertTrue(assertThrows(DatabaseException.class, this::launch).getMessage().contains("Can't determine Firebase Database URL"));
    }

    @Test
    public void databaseUrlWithPathIsRefused() throws Exception {
        serveWallpapers(true);
        // A URL carrying a path, here /wallpapers, makes launch throw.
        System.setProperty("firebase.databaseUrl", "http://127.0.0.1:1/wallpapers");
        assertTrue(assertThrows(DatabaseException.class, this::launch).getMessage().endsWith("includes a path: /wallpapers"));
    }
}
