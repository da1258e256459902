package dbutil;

import database.DatabaseException;

/** Stand-in for Firebase's path validation. */
public final class Validation {
    /**
     * Rejects .info paths too, which Firebase lets through.
     */
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
