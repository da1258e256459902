package firebase;

import android.content.Context;

import database.FirebaseDatabaseComponent;

import java.util.HashMap;

import platform.AppHandle;

/**
 * Stand-in for Firebase's default app. Its options come from the system properties
 * firebase.databaseUrl and firebase.projectId, which point the app at a database.
 */
public final class FirebaseApp extends AppHandle {
    private static FirebaseApp instance;
    public final Options options;
    public final HashMap<Class, Object> componentRuntime = new HashMap<>();

    private FirebaseApp(Context context) {
        super(context, "[DEFAULT]");
        // Options come from system properties here, not from the app's resources as in Firebase.
        options = new Options(System.getProperty("firebase.databaseUrl"), System.getProperty("firebase.projectId"));
        componentRuntime.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this));
    }

    /** Makes the default app once for each application. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Another application context replaces the app here; Firebase returns the existing default
        // app.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkNotDeleted() {
        ensureActive();
    }

    public static final class Options {
        public final String databaseUrl;
        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }
}
