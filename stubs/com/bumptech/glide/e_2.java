package com.bumptech.glide;

/** Stand-in for Glide's Preconditions. */
public final class e_2 {
    /** Checks the argument is not null. */
    public static void d(Object argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
