/*
 * Presenter contract: set adapter, select item by index, and a boolean query.
 */
package android.support.wearable.c.a.a;

import android.support.wearable.view.drawer.WearableNavigationDrawer;

public interface e {
    void a(WearableNavigationDrawer.WearableNavigationDrawerAdapter adapter);

    void a(int index);

    boolean a();
}
