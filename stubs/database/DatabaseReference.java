package database;

import query.QueryParams;

import repo.Path;
import repo.Repo;

/** Stand-in for Firebase's DatabaseReference: the whole of a location. */
public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT);
    }
}
