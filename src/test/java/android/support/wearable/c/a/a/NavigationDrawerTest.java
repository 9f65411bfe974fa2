/*
 * Drives WearableNavigationDrawer inside a WearableDrawerLayout in a Robolectric activity. Its
 * stub hands the work to the support library's c presenter and d UI. The Items adapter supplies a
 * separate drawable and an "Item n" label for each index and records every selection it is told
 * about. Before each test the drawer is opened at top gravity. The tests then check which icon
 * slots are filled, which icon keeps the CircledImageView circle as its background, the title
 * text, the selection callbacks, and that the drawer closes on the main looper 500 ms after a tap.
 */
package android.support.wearable.c.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.wearable.R;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.drawer.WearableDrawerLayout;
import android.support.wearable.view.drawer.WearableNavigationDrawer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    /**
     * The five icon slot ids, in order. For an index from 0 to 4, icon(i) gives null when the
     * drawer has not filled that slot; an index past 4 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICONS = {R.id.wearable_support_nav_drawer_icon_0,
            R.id.wearable_support_nav_drawer_icon_1, R.id.wearable_support_nav_drawer_icon_2,
            R.id.wearable_support_nav_drawer_icon_3, R.id.wearable_support_nav_drawer_icon_4};

    private static class Items extends WearableNavigationDrawer.WearableNavigationDrawerAdapter {
        final Drawable[] images;
        final List<Integer> selected = new ArrayList<>();

        Items(int count) {
            images = new Drawable[count];
            for (int i = 0; i < count; i++)
                images[i] = new ColorDrawable(0xFF000000 + i);
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Drawable getItemDrawable(int index) {
            return images[index];
        }

        @Override
        public String getItemText(int index) {
            return "Item " + index;
        }

        @Override
        public void onItemSelected(int index) {
            // Selections are kept in call order, so a test can check both which indexes were
            // reported and how many times.
            selected.add(index);
        }
    }

    private WearableNavigationDrawer drawer;

    @Before
    public void openDrawerInActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WearableDrawerLayout layout = new WearableDrawerLayout(activity, null);
        drawer = new WearableNavigationDrawer(activity, null);
        // Top gravity must match the value passed to layout.b below: the stub layout finds the
        // drawer by that gravity and throws IllegalArgumentException when no drawer child has it.
        layout.addView(drawer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        activity.setContentView(layout);
        // This moves the stub drawer from CLOSED to OPEN, which makes its drawer content visible;
        // the title.isShown() checks rely on that.
        layout.b(Gravity.TOP);
    }

    private CircledImageView icon(int index) {
        return drawer.findViewById(ICONS[index]);
    }

    @Test
    public void tapOnAnIconSelectsItsItemAndClosesTheDrawerLater() {
        Items items = new Items(3);
        drawer.setAdapter(items);
        for (int i = 0; i < 3; i++) {
            assertSame(items.images[i], icon(i).getDrawable());
            assertEquals("Item " + i, icon(i).getContentDescription());
        }
        // With three items only slots 0 to 2 exist in the view tree, so looking up slot 3 gives
        // null.
        assertNull(icon(3));
        TextView title = drawer.findViewById(R.id.wearable_support_nav_drawer_text);
        assertEquals("Item 0", title.getText().toString());
        // The CircledImageView stub uses its circle as the background unless the circle is hidden,
        // so a non-null background marks the selected item; item 0 is selected at first.
        assertNotNull(icon(0).getBackground());
        assertNull(icon(1).getBackground());
        assertNull(icon(2).getBackground());

        // One tap moves the circle to icon 2, changes the title, and reports index 2 to the
        // adapter exactly once.
        icon(2).performClick();
        assertNull(icon(0).getBackground());
        assertNotNull(icon(2).getBackground());
        assertEquals("Item 2", title.getText().toString());
        assertEquals(List.of(2), items.selected);

        // Closing is delayed: at 499 ms the title is still shown. One more millisecond reaches 500
        // ms, the drawer goes CLOSED and its content is set GONE, so isShown on the title turns
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(title.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(title.isShown());
    }

    @Test
    public void adapterWithOtherCountRebuildsTheIcons() {
        drawer.setAdapter(new Items(3));
        // Changing the item count from 3 to 5 must create slots 3 and 4 and put the selection back
        // on item 0.
        drawer.setAdapter(new Items(5));
        assertNotNull(icon(4));
        assertNotNull(icon(0).getBackground());
        assertNull(icon(4).getBackground());
    }
}
