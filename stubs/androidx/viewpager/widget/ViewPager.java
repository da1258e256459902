package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import pager.PageAdapter;

/** Stand-in for AndroidX's ViewPager: shows the current item's page; a swipe moves one page. */
public class ViewPager extends FrameLayout {
    public PageAdapter adapter;
    public int currentItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, adapter.getPageCount() - 1));
        removeAllViews();
        if (adapter.getPageCount() > 0) {
            // Only the current page is made; AndroidX's ViewPager also keeps one page on each side
            // by default.
            addView(adapter.instantiateItem(this, currentItem));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            setCurrentItem(event.getX() < downX ? currentItem + 1 : currentItem - 1);
        }
        return true;
    }
}
