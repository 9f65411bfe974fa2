package android.support.wearable.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the wearable support library's WearableDrawerLayout: holds the screen and its
 * drawers, each found by its layout gravity.
 */
public class WearableDrawerLayout extends FrameLayout {
    public WearableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the drawer at that gravity peek. */
    public void c(int gravity) {
        drawerAt(gravity).setState(WearableDrawerView.PEEKING);
    }

    /** Opens the drawer at that gravity. */
    public void b(int gravity) {
        drawerAt(gravity).setState(WearableDrawerView.OPEN);
    }

    /** Sends the drawer back to peeking. */
    public void b(View drawer) {
        ((WearableDrawerView) drawer).setState(WearableDrawerView.PEEKING);
    }

    private WearableDrawerView drawerAt(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WearableDrawerView
                    && ((LayoutParams) child.getLayoutParams()).gravity == gravity)
                return (WearableDrawerView) child;
        }
        throw new IllegalArgumentException("No drawer at gravity " + gravity);
    }
}
