/*
 * Rebuilds the activity's wallpaper list from a JSON snapshot and has the grid adapter redraw, or
 * shows a failed read as a toast.
 */
package callback;

import android.widget.Toast;

import com.zennodor.sigmamalewallpapers.MainActivity;

import database.DatabaseException;

import java.util.Iterator;

import model.Wallpaper;

import org.json.JSONObject;

/**
 * Kind 18 is the builder handed to AdRequest. Kind 29 is the value listener on "TotalImages",
 * which refills the activity's wallpapers.
 */
public final class Callbacks {
    public final int kind;
    public final MainActivity activity;

    public Callbacks(int kind) {
        this(kind, null);
    }

    public Callbacks(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Each child of the value, {"url": ...}, becomes one wallpaper, in the order read. */
    public void onDataChange(Object value) {
        // Clearing first makes each change replace the list rather than add to it; a value that is
        // not a JSON object leaves the list empty.
        activity.wallpapers.clear();
        if (value instanceof JSONObject) {
            JSONObject children = (JSONObject) value;
            for (Iterator<String> keys = children.keys(); keys.hasNext(); ) {
                JSONObject child = children.optJSONObject(keys.next());
                // Children that are not objects are skipped, so the list can hold fewer entries
                // than the snapshot has keys.
                if (child != null) {
                    activity.wallpapers.add(new Wallpaper(child.optString("url")));
                }
            }
        }
        // Runs on every change, so an emptied list also empties the grid.
        activity.wallpaperAdapter.notifyDataSetChanged();
    }

    public void onCancelled(DatabaseException error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
