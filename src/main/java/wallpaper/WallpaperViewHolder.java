/*
 * Holds one inflated item_wallpaper row and looks up its imageView child once, when
 * WallpaperAdapter creates the holder, so later binds reuse that reference.
 */
package wallpaper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennodor.sigmamalewallpapers.R;

public class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public WallpaperViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.imageView);
    }
}
