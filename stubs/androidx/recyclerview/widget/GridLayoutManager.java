package androidx.recyclerview.widget;

/** Stand-in for AndroidX's GridLayoutManager. The app's span count is not in its files: 2. */
public class GridLayoutManager {
    public final int spanCount = 2;
}
