package pager;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for ViewPager's adapter: the page count and the page of a position. */
public abstract class PageAdapter {
    public abstract int getPageCount();

    public abstract View instantiateItem(ViewGroup container, int position);
}
