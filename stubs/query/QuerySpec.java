package query;

import repo.Path;

/** Stand-in for Firebase's QuerySpec. */
public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultAt(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT);
    }

    /**
     * Compares with DEFAULT by identity, not by Firebase's limit and range check.
     */
    public boolean loadsAllData() {
        return params == QueryParams.DEFAULT;
    }
}
