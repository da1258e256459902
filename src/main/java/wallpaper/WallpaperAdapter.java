/*
 * RecyclerView adapter for the wallpaper grid. onCreateViewHolder inflates an item_wallpaper row
 * into a WallpaperViewHolder. onBindViewHolder loads that wallpaper's URL through Glide as a
 * Drawable, picks a scaling transform from the ImageView's scale type and attaches a
 * WallpaperClickListener. That listener opens the full-screen activity at this position. The list
 * is indexed directly by adapter position.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bitmap.CenterCropTransform;
import bitmap.CenterInsideTransform;
import bitmap.FitCenterTransform;
import bitmap.ScaleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import com.zennodor.sigmamalewallpapers.R;

import java.util.List;

import model.Wallpaper;

import request.BaseOptions;

import target.ImageDisplayTarget;

public class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Each item is cast to Wallpaper when bound, and WallpaperClickListener casts the whole list
     * to ArrayList.
     */
    public final List wallpapers;
    public final Context context;

    public WallpaperAdapter(Context context, List wallpapers) {
        this.wallpapers = wallpapers;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new WallpaperViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
        final Wallpaper wallpaper = (Wallpaper) wallpapers.get(position);

        String imageUrl = wallpaper.url;
        // Glide needs a context for its request manager, so a null adapter context fails before
        // any request is built.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        // The resource class is Drawable, which later selects the kind 1 display target.
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Preconditions.checkNotNull(wallpaperHolder.imageView);
        BaseOptions options = requestBuilder;
        // A scale-type transform is applied only when the bit flag 2048 is not already set in the
        // options, transformations are allowed and the view has a scale type.
        if (!BaseOptions.isSet(requestBuilder.fields, 2048)
                && requestBuilder.isTransformationAllowed
                && wallpaperHolder.imageView.getScaleType() != null) {
            // Clone in this method so that if we use this RequestBuilder to load into a View and then
            // into a different target, we don't retain the transformation applied based on the previous
            // View's scale type.
            switch (wallpaperHolder.imageView.getScaleType()) {
                case CENTER_CROP:
                    // CENTER_CROP crops the image to fill the view completely.
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.centerCrop, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.centerInside, new CenterInsideTransform());
                    // CENTER_INSIDE and FIT_XY share the center-inside transform, and scaleOnly is
                    // set on the clone.
                    options.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.fitCenter, new FitCenterTransform());
                    // The three FIT scale types share the fit-center transform; any other scale
                    // type, such as CENTER or MATRIX, keeps options as the uncloned builder.
                    options.scaleOnly = true;
                    break;
            }
        }
        // getClass throws NullPointerException if the Glide context is null.
        requestBuilder.glide.context.getClass();
        Class transcodeClass = requestBuilder.transcodeClass;
        ImageDisplayTarget imageViewTarget;
        // Here transcodeClass is Drawable.class, so the test is false; Drawable passes the
        // assignability check and the kind 1 target is used.
        if (Bitmap.class.equals(transcodeClass)) {
            imageViewTarget = new ImageDisplayTarget(wallpaperHolder.imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageViewTarget = new ImageDisplayTarget(wallpaperHolder.imageView, 1);
        }
        // options is either the builder itself or its transformed clone, so the builder's own
        // settings never carry the transform.
        requestBuilder.into(imageViewTarget, options);

        // Each bind installs a new listener with the current position, replacing the one from the
        // holder's previous item.
        holder.itemView.setOnClickListener(new WallpaperClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
