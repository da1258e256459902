/*
 * Wallpaper holding only an image URL, Parcelable so a list of them can travel in an Intent extra
 * to the pager screen.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class Wallpaper implements Parcelable {
    public final String url;

    public Wallpaper(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the URL is written, and createFromParcel reads it back in the same order.
        dest.writeString(url);
    }

    public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
        @Override
        public Wallpaper createFromParcel(Parcel in) {
            return new Wallpaper(in.readString());
        }

        @Override
        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    };
}
