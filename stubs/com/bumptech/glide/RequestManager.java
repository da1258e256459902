package com.bumptech.glide;

import android.content.Context;

import request.BaseOptions;

/** Stand-in for Glide's RequestManager. */
public final class RequestManager {
    /**
     * Empty options here, whereas Glide's also set the decode type to Bitmap.
     */
    public static final BaseOptions DECODE_TYPE_BITMAP = new BaseOptions();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
