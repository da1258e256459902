package platform;

import android.content.Context;

/** Stand-in for the platform's app handle: the application context and the name its stores are keyed by. */
public abstract class AppHandle {
    public final Context context;
    public final String name;

    protected AppHandle(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    /** An app is never deleted here, so it is always active. */
    public void ensureActive() {
    }

    public String getPersistenceKey() {
        return name;
    }
}
