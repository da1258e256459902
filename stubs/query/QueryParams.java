package query;

/** Stand-in for Firebase's QueryParams: only the default, which loads all data, is used. */
public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
