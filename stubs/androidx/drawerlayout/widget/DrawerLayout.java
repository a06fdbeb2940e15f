package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: the child with layout_gravity "start" is the drawer, shown
 * over the content while open.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
    }

    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) drawer = child;
        }
        drawer.setVisibility(GONE);
    }

    /** addDrawerListener: the stand-in tells its listeners nothing. */
    public void a(DrawerListener listener) {
    }

    public boolean C(int gravity) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void d(int gravity) {
        drawer.setVisibility(GONE);
    }

    public void open() {
        drawer.setVisibility(VISIBLE);
    }
}
