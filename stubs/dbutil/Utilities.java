package dbutil;

import android.net.Uri;

import repo.Path;

/** Stand-in for Firebase's database utilities. */
public final class Utilities {
    /**
     * Does no URL checks, unlike Firebase, which rejects bad database URLs.
     */
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getEncodedAuthority(), new Path(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
