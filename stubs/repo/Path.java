package repo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Firebase's Path: the keys from the root to a location. */
public final class Path {
    public static final Path EMPTY = new Path("");
    public final ArrayList<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    @Override
    public String toString() {
        return "/" + TextUtils.join("/", keys);
    }
}
