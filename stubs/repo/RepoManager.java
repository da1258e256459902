package repo;

/** Stand-in for Firebase's RepoManager. */
public final class RepoManager {
    public static Repo createRepo(String repoInfo, Object config) {
        return new Repo(repoInfo);
    }
}
