package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ScrollView;

/** Stand-in for AndroidX's RecyclerView: a scrolling grid with one row view per item of its adapter. */
public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public f0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        grid.setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(f0_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebind();
    }

    /** Makes and binds a row per item, the columns sharing the width. */
    void rebind() {
        grid.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            d1_2 holder = adapter.e(this, 0);
            adapter.d(holder, position);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(holder.a.getLayoutParams());
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            grid.addView(holder.a, params);
        }
    }
}
