package database;

import query.QueryParams;

import repo.Path;
import repo.Repo;

/** Stand-in for Firebase's Query: a location in a repo, with its query parameters. */
public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
