package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the wearable support library's BoxInsetLayout: a plain FrameLayout, without the
 * round-screen insets.
 */
public class BoxInsetLayout extends FrameLayout {
    public BoxInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
