package com.google.android.gms.internal.ads;

/** Stand-in for a shrunk class that holds a static int. */
public final class jx0 {
    public static int m;
}
