package com.bumptech.glide.util;

/** Stand-in for Glide's Preconditions. */
public final class Preconditions {
    /** Checks the argument is not null. */
    public static void checkNotNull(Object argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
