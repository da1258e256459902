package database;

import repo.Repo;

/** Stand-in for Firebase's FirebaseDatabase: repoInfo is the database's root URL. */
public final class FirebaseDatabase {
    public final String repoInfo;
    public final Object config;
    public Repo repo;

    public FirebaseDatabase(String repoInfo, Object config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
