package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.io.InputStream;
import java.net.URL;

import request.BaseOptions;

import target.ImageDisplayTarget;
import target.LoadTarget;

/** Stand-in for Glide's RequestBuilder: loads a URL's image for a target. transcodeClass is the class the target takes. */
public class RequestBuilder extends BaseOptions {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder apply(BaseOptions options) {
        fields |= options.fields;
        return this;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /**
     * Reads and decodes the image off the main thread, then on the main thread applies the
     * options' transform at the target view's size and hands the result to the target.
     */
    public void into(LoadTarget target, BaseOptions options) {
        View view = target instanceof ImageDisplayTarget ? ((ImageDisplayTarget) target).view : null;
        new Thread(() -> {
            try (InputStream in = new URL(model).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // When the view has not been laid out, the image goes untransformed; Glide
                    // instead waits for the view's size.
                    Bitmap result = options.transform == null || view == null || view.getWidth() == 0
                            ? bitmap : options.transform.transform(bitmap, view.getWidth(), view.getHeight());
                    target.onReady(Drawable.class.isAssignableFrom(transcodeClass) ? new BitmapDrawable(glide.context.getResources(), result) : result);
                });
            } catch (Exception e) {
                // A failure is only logged and the target is never told, unlike Glide, which
                // reports it to the target.
                Log.w("Glide", "Load failed for " + model, e);
            }
        }).start();
    }
}
