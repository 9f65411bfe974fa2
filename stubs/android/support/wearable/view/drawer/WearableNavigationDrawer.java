package android.support.wearable.view.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.wearable.c.a.a.c;
import android.support.wearable.c.a.a.d;
import android.support.wearable.c.a.a.e;
import android.util.AttributeSet;

/**
 * Stand-in for the wearable support library's WearableNavigationDrawer, single-page only: the
 * support library's presenter c and its UI d build and run the drawer.
 */
public class WearableNavigationDrawer extends WearableDrawerView {
    private final e presenter;

    public WearableNavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new c(new d(this), false);
    }

    public void setAdapter(WearableNavigationDrawerAdapter adapter) {
        presenter.a(adapter);
    }

    /** Closes the drawer at once. */
    public void e() {
        setState(CLOSED);
    }

    /** Closes the drawer; d runs this after its delay. */
    public void d() {
        e();
    }

    /** Gives the drawer its items. */
    public abstract static class WearableNavigationDrawerAdapter {
        public abstract int getCount();

        public abstract Drawable getItemDrawable(int index);

        public abstract String getItemText(int index);

        public abstract void onItemSelected(int index);

        /** The stand-in adapter sends no change notices, so it keeps no presenter. */
        public void setPresenter(e presenter) {
        }
    }
}
