package android.support.wearable.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the wearable support library's drawer base: closed, peeking or open. Peeking shows
 * the peek content; open shows the drawer content; closed shows neither.
 */
public class WearableDrawerView extends FrameLayout {
    static final int CLOSED = 0;
    static final int PEEKING = 1;
    static final int OPEN = 2;

    private int state = CLOSED;
    private View peekContent;
    private View drawerContent;

    public WearableDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPeekContent(View content) {
        peekContent = replace(peekContent, content, PEEKING);
    }

    public void setDrawerContent(View content) {
        drawerContent = replace(drawerContent, content, OPEN);
    }

    /** True while the drawer peeks. */
    public boolean o() {
        return state == PEEKING;
    }

    void setState(int state) {
        this.state = state;
        show(peekContent, PEEKING);
        show(drawerContent, OPEN);
    }

    private View replace(View old, View content, int shownIn) {
        removeView(old);
        if (content != null) {
            addView(content);
            show(content, shownIn);
        }
        return content;
    }

    private void show(View content, int shownIn) {
        if (content != null)
            content.setVisibility(state == shownIn ? VISIBLE : GONE);
    }
}
