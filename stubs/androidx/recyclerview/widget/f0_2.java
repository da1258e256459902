package androidx.recyclerview.widget;

/** Stand-in for RecyclerView's adapter: e makes a holder, d binds it, a counts the items. */
public abstract class f0_2 {
    RecyclerView recyclerView;

    public abstract d1_2 e(RecyclerView parent, int viewType);

    public abstract void d(d1_2 holder, int position);

    public abstract int a();

    public void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.rebind();
        }
    }
}
