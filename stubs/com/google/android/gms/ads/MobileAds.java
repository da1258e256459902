package com.google.android.gms.ads;

import android.content.Context;

import callbacks.Callback;

/** Stand-in for AdMob's MobileAds: no ad service is rebuilt here, so there is nothing to start. */
public final class MobileAds {
    public static void initialize(Context context, Callback listener) {
    }
}
