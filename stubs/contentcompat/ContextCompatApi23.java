package contentcompat;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat on API 23 and later. */
public final class ContextCompatApi23 {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
