/*
 * Each menu item becomes a padded row of its title only; tapping a row passes the item to the
 * listener if one is set. After inflation, the first child becomes the peek content and the rows
 * the drawer content.
 */
package android.support.wearable.view.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.wearable.R;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the wearable support library's WearableActionDrawer: peeking, it shows its child
 * from the layout; open, it lists the items of the menu named by app:action_menu.
 */
public class WearableActionDrawer extends WearableDrawerView {
    /** Listener for taps on menu items. */
    public interface c {
        boolean a(MenuItem menuItem);
    }

    private final LinearLayout items;
    private c listener;

    public WearableActionDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WearableActionDrawer);
        int menuId = attributes.getResourceId(R.styleable.WearableActionDrawer_action_menu, 0);
        attributes.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuId != 0)
            new MenuInflater(context).inflate(menuId, menu);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.a(item);
                }
            });
            items.addView(itemView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View peekView = getChildAt(0);
        removeView(peekView);
        setPeekContent(peekView);
        setDrawerContent(items);
    }

    public void setOnMenuItemClickListener(c listener) {
        this.listener = listener;
    }

    /** The stand-in has no swipe gestures to lock. */
    public void setShouldLockWhenNotOpenOrPeeking(boolean shouldLock) {
    }
}
