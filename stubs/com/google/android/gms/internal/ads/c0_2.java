package com.google.android.gms.internal.ads;

/** Stand-in for the library's logger: the tag it logs under. */
public final class c0_2 {
    public final String tag;

    public c0_2(String tag) {
        this.tag = tag;
    }
}
