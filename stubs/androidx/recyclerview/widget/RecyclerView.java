package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

/** Stand-in for AndroidX's RecyclerView: a scrolling grid with one row view per item of its adapter. */
public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        grid.setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebind();
    }

    /** Makes and binds a row per item, the columns sharing the width. */
    void rebind() {
        grid.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A new holder for every item; AndroidX's RecyclerView lays out only visible rows and
            // reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(holder.itemView.getLayoutParams());
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            grid.addView(holder.itemView, params);
        }
    }

    /** Makes a holder per row, binds it to a position, and counts the items. */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Rebuilds at once; AndroidX only marks the data changed and waits for the next
                // layout.
                recyclerView.rebind();
            }
        }
    }

    /** Holds a row view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
