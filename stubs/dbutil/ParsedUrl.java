package dbutil;

import repo.Path;

/** Stand-in for Firebase's parsed database URL: the root URL and the path under it. */
public final class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
