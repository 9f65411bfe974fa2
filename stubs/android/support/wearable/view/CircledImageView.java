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
    private final ShapeDrawable circle = new ShapeDrawable(new OvalShape());

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.getPaint().setColor(0xFF78909C);
        setCircleHidden(false);
    }

    public void setCircleHidden(boolean circleHidden) {
        setBackground(circleHidden ? null : circle);
    }
}
