package database;

import firebase.FirebaseApp;

import java.util.HashMap;

/** Stand-in for Firebase's database component: one database instance per database URL. */
public final class FirebaseDatabaseComponent {
    public final FirebaseApp app;
    private final HashMap<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String repoInfo) {
        return instances.computeIfAbsent(repoInfo, url -> new FirebaseDatabase(url, app));
    }
}
