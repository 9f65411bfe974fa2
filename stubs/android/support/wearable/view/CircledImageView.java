package android.support.wearable.view;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the wearable support library's CircledImageView: an ImageView with a circle drawn
 * behind its image, as its background, unless the circle is hidden.
 */
public class CircledImageView extends ImageView {
    private static final int CIRCLE_COLOR = 0xFF78909C;

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCircleHidden(false);
    }

    public void setCircleHidden(boolean circleHidden) {
        if (circleHidden) {
            setBackground(null);
        } else {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(CIRCLE_COLOR);
            setBackground(circle);
        }
    }
}
