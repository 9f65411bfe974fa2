/*
 * Drawer UI that inflates one of seven fixed layouts, chosen by item count. Each icon gets a click
 * handler that forwards its index to the registered listener. The selected icon is shown by
 * unhiding its circle. Titles go to the layout's text view, or to a centered toast when there is
 * no text view and the title is transient. Delayed actions run on the main looper. The listener
 * must be set before a(int) builds the icons, because each click handler captures it at that
 * moment.
 */
package android.support.wearable.c.a.a;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.R;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.drawer.WearableNavigationDrawer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class d implements c.a {
    // Icon view ids, by position.
    private static final int[] a = new int[]{
            R.id.wearable_support_nav_drawer_icon_0,
            R.id.wearable_support_nav_drawer_icon_1,
            R.id.wearable_support_nav_drawer_icon_2,
            R.id.wearable_support_nav_drawer_icon_3,
            R.id.wearable_support_nav_drawer_icon_4,
            R.id.wearable_support_nav_drawer_icon_5,
            R.id.wearable_support_nav_drawer_icon_6};

    // Drawer layouts by item count; 0 where there is none.
    private static final int[] b = new int[]{
            0,
            R.layout.single_page_nav_drawer_1_item,
            R.layout.single_page_nav_drawer_2_item,
            R.layout.single_page_nav_drawer_3_item,
            R.layout.single_page_nav_drawer_4_item,
            R.layout.single_page_nav_drawer_5_item,
            R.layout.single_page_nav_drawer_6_item,
            R.layout.single_page_nav_drawer_7_item};

    /**
     * Bound to the main looper, so the delayed drawer call runs on the UI thread whichever thread
     * asks for it.
     */
    private final Handler d_3 = new Handler(Looper.getMainLooper());

    private final Runnable e_2 = new Runnable() {
        @Override
        public void run() {
            c.d();
        }
    };

    private final WearableNavigationDrawer c;

    private e f;
    private TextView h;
    private CircledImageView[] g;

    public d(WearableNavigationDrawer navigationDrawer) {
        if (navigationDrawer == null)
            throw new IllegalArgumentException("Received null navigationDrawer.");

        c = navigationDrawer;
    }

    @Override
    public void a() {
        c.e();
    }

    @Override
    public void a(long delayMillis) {
        // Removing first makes repeated calls within the delay collapse into one run, timed from
        // the last call.
        d_3.removeCallbacks(e_2);
        d_3.postDelayed(e_2, delayMillis);
    }

    @Override
    public void a(int itemCount) {
        // Counts outside 1 to 7 clear the drawer content. For example, 0 maps to the 0 entry and 8
        // is past the table, so neither gets a layout.
        if (itemCount >= 0 && itemCount < b.length && b[itemCount] != 0) {
            final int layoutId = b[itemCount];
            final LayoutInflater inflater = LayoutInflater.from(c.getContext());
            View contentView = inflater.inflate(layoutId, c, false);
            View peekView = inflater.inflate(R.layout.single_page_nav_drawer_peek_view, c, false);

            h = contentView.findViewById(R.id.wearable_support_nav_drawer_text);
            // Sized to the item count; a(int, Drawable, String), b and c index into it, so their
            // indices must be below the last count given here.
            g = new CircledImageView[itemCount];

            for (int i = 0; i < itemCount; i++) {
                g[i] = contentView.findViewById(a[i]);
                // Each handler keeps the listener from this moment, so a later a(e) does not reach
                // icons already built.
                g[i].setOnClickListener(new a(i, f));
                // Every circle starts hidden; b(int) then reveals only the selected one.
                g[i].setCircleHidden(true);
            }
            c.setDrawerContent(contentView);
            c.setPeekContent(peekView);
        } else {
            c.setDrawerContent(null);
        }
    }

    @Override
    public void a(int index, Drawable image, String title) {
        g[index].setImageDrawable(image);
        g[index].setContentDescription(title);
    }

    @Override
    public void a(e listener) {
        this.f = listener;
    }

    @Override
    public void a(String title, boolean isTransient) {
        if (h != null) {
            h.setText(title);
        } else if (isTransient) {
            Toast toast = Toast.makeText(c.getContext(), title, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void b(int index) {
        g[index].setCircleHidden(false);
    }

    @Override
    public void c(int index) {
        g[index].setCircleHidden(true);
    }

    /**
     * Click handler that remembers one icon position and reports it to the listener.
     */
    private static class a implements View.OnClickListener {
        private final int a;
        private final e b;

        private a(int index, e listener) {
            this.a = index;
            this.b = listener;
        }

        @Override
        public void onClick(View v) {
            b.a(a);
        }
    }
}
