package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for RecyclerView's view holder: a is the row view. */
public class d1_2 {
    public final View a;

    public d1_2(View a) {
        this.a = a;
    }
}
