/*
 * Tests the pager screen: it opens at position 1 of three images, swipes move one page and stop at
 * the ends, the lock and home buttons each set only their own wallpaper from the current page, and
 * the download button queues the current image.
 */
package com.zennodor.sigmamalewallpapers;

import static com.zennodor.sigmamalewallpapers.Start.serveWallpapers;
import static com.zennodor.sigmamalewallpapers.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

import model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.DatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    private wallpaperActivity launch(DatabaseServer server) {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            wallpapers.add(new Wallpaper(server.url() + "/" + i + ".png"));
        }
        // Position 1 opens the pager on the second image, 2.png.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), wallpaperActivity.class)
                .putParcelableArrayListExtra("wallpapers", wallpapers).putExtra("position", 1);
        return Robolectric.buildActivity(wallpaperActivity.class, intent).setup().get();
    }

    private void swipe(wallpaperActivity activity, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and y 100; only the x distance matters, as the ViewPager stub
        // moves a page when it exceeds a quarter of its width.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void swipeMovesPageAndButtonsSetLockAndHomeWallpaper() throws Exception {
        wallpaperActivity activity = launch(serveWallpapers(true));
        waitFor(() -> ((ImageView) activity.viewPager.getChildAt(0)).getDrawable() != null);
        // Dragging left, from 300 to 10, goes forward: page 1 to 2.
        swipe(activity, 300, 10);
        assertEquals(2, activity.viewPager.getCurrentItem());
        swipe(activity, 10, 300);
        swipe(activity, 10, 300);
        swipe(activity, 10, 300);
        // Three drags right from 2 give 1, 0 and then 0 again, since the page is clamped at the
        // first.
        assertEquals(0, activity.viewPager.getCurrentItem());

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        activity.findViewById(R.id.button_set_lock_screen).performClick();
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        // 90 is the width of the bitmap from 1.png, so the first page was used, and the home
        // wallpaper stays unset.
        assertEquals(90, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());

        swipe(activity, 300, 10);
        activity.findViewById(R.id.button_set_home_screen).performClick();
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // One forward swipe from 0 makes page 1 current, whose image is 91 wide.
        assertEquals(91, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void downloadButtonQueuesTheCurrentImage() throws Exception {
        DatabaseServer server = serveWallpapers(true);
        wallpaperActivity activity = launch(server);
        assertNull(activity.interstitialAd);
        activity.findViewById(R.id.floatingActionButton).performClick();
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        // The request is for the current page, position 1, so 2.png.
        assertEquals(server.url() + "/2.png", request.getUri().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/image.jpg"));
        assertEquals("Image downloading...", ShadowToast.getTextOfLatestToast());
    }
}
