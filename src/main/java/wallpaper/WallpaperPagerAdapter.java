/*
 * Pager adapter showing one full-screen wallpaper per page. getPageCount counts the items list,
 * and instantiateItem builds a center-cropped ImageView for the page's Wallpaper. It then has
 * Glide decode that wallpaper's URL to a Bitmap delivered through an ImageViewTarget.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import model.Wallpaper;

import pager.PageAdapter;

public class WallpaperPagerAdapter extends PageAdapter {
    public final List items;
    public final Context context;

    public WallpaperPagerAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getPageCount() {
        // A null list yields zero pages instead of throwing.
        return items != null ? items.size() : 0;
    }

    /** Each page is an image view that the wallpaper's image fills as a Bitmap. */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Center crop fills the page and trims whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        // Bitmap.class matches the cast in ImageViewTarget.onReady.
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .load(((Wallpaper) items.get(position)).url);
        // The builder itself serves as the options, so no scale-type transform is added as in
        // WallpaperAdapter.
        requestBuilder.into(new ImageViewTarget(imageView), requestBuilder);
        return imageView;
    }
}
