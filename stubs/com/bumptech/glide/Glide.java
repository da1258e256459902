package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide: one per application, with its request managers. */
public final class Glide {
    private static Glide glide;
    /** The application context. */
    public final Context context;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        // Here another application context makes a new instance; Glide keeps its first one.
        if (glide == null || glide.context != context.getApplicationContext()) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    public final class RequestManagerRetriever {
        public RequestManager get(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
