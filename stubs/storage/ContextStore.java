package storage;

import android.content.Context;

/** Stand-in for the library's named store of a context. */
public final class ContextStore {
    public final Context context;
    public final String name;

    public ContextStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
