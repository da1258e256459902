package wallpaper;

import android.content.Context;

import java.util.List;

import pager.PageAdapter;

public class WallpaperPagerAdapter extends PageAdapter {
    public final List items;
    public final Context context;

    public WallpaperPagerAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getPageCount() {
        // A null list counts as zero pages instead of throwing.
        return items != null ? items.size() : 0;
    }

}
