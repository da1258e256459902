package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Stand-in for AndroidX's DrawerLayout: a child with a layout gravity is a drawer, shown only while open. */
public class DrawerLayout extends FrameLayout {
    public final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        // Static and based on visibility here; in AndroidX isDrawerOpen is an instance method.
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer, boolean animate) {
        // animate is ignored here; AndroidX slides the drawer closed when it is true.
        setOpen(drawer, false);
    }

    public void openDrawer(View drawer) {
        setOpen(drawer, true);
    }

    private void setOpen(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners) {
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** Adds a listener. */
    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Finds the drawer with that gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
