/*
 * Click handler for one grid row. It starts the wallpaper activity and passes it the adapter's
 * full list and the tapped position as extras.
 */
package wallpaper;

import android.content.Intent;
import android.view.View;

import com.zennodor.sigmamalewallpapers.wallpaperActivity;

import java.util.ArrayList;

public class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, wallpaperActivity.class);
        // The list is cast to ArrayList for the Parcelable extra, so the adapter must be given an
        // ArrayList whose items are Parcelable.
        intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.wallpapers);
        // The receiving activity gets the index into that same list, so the list order must not
        // change between binding and the click.
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
