/*
 * Click handler for a wallpaper screen's buttons. Action 0 or 1 asks the activity to set the
 * wallpaper with a WallpaperManager flag. Any other action shows the interstitial ad if one is
 * loaded, then queues a system download of the image on the current pager page.
 */
package wallpaper;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.zennodor.sigmamalewallpapers.wallpaperActivity;

import model.Wallpaper;

public class WallpaperActionListener implements View.OnClickListener {
    public final wallpaperActivity activity;
    public final int action; // 0 and 1 set the wallpaper, any other value downloads the image

    public WallpaperActionListener(wallpaperActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // FLAG_LOCK targets the lock screen only.
                activity.setWallpaper(WallpaperManager.FLAG_LOCK);
                break;

            case 1:
                // FLAG_SYSTEM targets the home screen only.
                activity.setWallpaper(WallpaperManager.FLAG_SYSTEM);
                break;

            default:
                // interstitialAd is null until InterstitialLoadCallback stores a loaded ad, and
                // again after a failed load, so the download runs with or without an ad.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }

                // The pager's current index picks the entry in the activity's wallpaper list, so
                // both must hold the same items in the same order.
                int currentItem = activity.viewPager.getCurrentItem();
                Wallpaper currentWallpaper = activity.wallpapers.get(currentItem);
                String imageUrl = currentWallpaper.url;

                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(imageUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Every download uses the same file name, image.jpg, in the public Downloads
                // folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "image.jpg");

                // enqueue only hands the request to the system download service, so the toast
                // appears as soon as the download is queued, not when it finishes.
                downloadManager.enqueue(request);
                Toast.makeText(activity, "Image downloading...", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
