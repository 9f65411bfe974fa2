/*
 * Keeps a single-page navigation drawer UI in step with an adapter. The constructor registers
 * itself as the UI's listener and syncs at once. Setting an adapter makes this its presenter and
 * syncs again. A selection moves the highlight from the old index to the new one, then calls the
 * UI's a() when the circular flag is set, or else a(long) with 500 ms, and reports the item to the
 * adapter.
 */
package android.support.wearable.c.a.a;

import android.graphics.drawable.Drawable;
import android.support.wearable.view.drawer.WearableNavigationDrawer;

public class c implements e {
    public interface a {
        void a(String title, boolean isTransient);

        void a(int itemCount);

        void a(int index, Drawable image, String title);

        void b(int index);

        void c(int index);

        void a(e listener);

        void a();

        void a(long delayMillis);
    }

    private final boolean b;
    private final a a;
    private WearableNavigationDrawer.WearableNavigationDrawerAdapter c;
    private int d = 0;
    private int e = 0;

    public c(a ui, boolean circular) {
        if (ui == null)
            throw new IllegalArgumentException("Received null ui.");

        this.b = circular;
        this.a = ui;
        this.a.a(this);
        b();
    }

    @Override
    public void a(WearableNavigationDrawer.WearableNavigationDrawerAdapter adapter) {
        if (adapter == null)
            throw new IllegalArgumentException("Received null adapter.");

        this.c = adapter;
        this.c.setPresenter(this);
        b();
    }

    @Override
    public void a(int index) {
        // Clears the old index's highlight before marking the new one, so only one icon is
        // highlighted.
        a.c(e);
        a.b(index);
        e = index;
        if (b) {
            a.a();
        } else {
            a.a(500L);
        }
        if (c != null) {
            // New title must be set on UI!
            a.a(c.getItemText(index), true);
            c.onItemSelected(index);
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    public void b() {
        if (c != null) {
            int newItemCount = c.getCount();
            // The layout is rebuilt only when the count changes; items are rebound every time.
            if (d != newItemCount) {
                d = newItemCount;
                // Keeps the selection inside a shrunken list; for example, index 4 with a new
                // count of 3 becomes 2.
                e = Math.min(e, d - 1);
                a.a(newItemCount);
            }

            for (int i = 0; i < d; i++) {
                a.a(i, c.getItemDrawable(i), c.getItemText(i));
            }

            // Show the title of the selected item.
            a.a(c.getItemText(e), false);
            a.b(e);
        }
    }
}
