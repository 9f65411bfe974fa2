/*
 * Checks MainActivity's counter through its views and through the SETTINGS shared preferences,
 * where the keys COUNT, INC and THEME are stored. Most tests seed those keys with start before
 * building the activity, so the activity reads them when it starts. Taps go through the plus and
 * minus views and the action drawer. The drawer's stub shows its peek_view child while peeking and
 * lists the menu titles as TextViews when open. The stubbed WearableActivityController plays the
 * watch entering and leaving ambient mode.
 */
package com.mirarex.wearcounter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.wearable.view.drawer.WearableActionDrawer;
import android.view.View;
import android.widget.TextView;

import com.google.android.wearable.compat.WearableActivityController;
import com.mirarex.wearcounter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * commit() writes synchronously, so the seeded values are already stored before setup() runs
     * the activity's creation and resume.
     */
    private static ActivityController<MainActivity> start(int count, int increment) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).edit()
                .putInt("COUNT", count).putInt("INC", increment).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static String shown(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.count)).getText().toString();
    }

    private static int background(MainActivity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.layout_settings).getBackground()).getColor();
    }

    /**
     * Tapping the peek view opens the drawer, as tapWhileDrawerIsOpenLeavesCount shows. The item
     * is then found among the drawer's views by its visible title and clicked; found.get(0) throws
     * if no title matches.
     */
    private static void tapMenuItem(MainActivity activity, int title) {
        activity.findViewById(R.id.peek_view).performClick();
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.action_drawer).findViewsWithText(
                found, activity.getString(title), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void countsResetsAndOpensSettings() {
        // Nothing is seeded here, so the activity shows its defaults: count 0 and the blue theme.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WearableActionDrawer drawer = activity.findViewById(R.id.action_drawer);
        assertEquals("0", shown(activity));
        assertEquals(activity.getColor(R.color.background_blue), background(activity));
        // The drawer starts out peeking.
        assertTrue(drawer.o());

        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.plus).performClick();
        assertEquals("2", shown(activity));
        // The count is already stored after the taps, before any pause, so each tap must write it.
        assertEquals(2, activity.getSharedPreferences("SETTINGS", 0).getInt("COUNT", -1));

        tapMenuItem(activity, R.string.menu_reset);
        assertEquals("0", shown(activity));
        assertEquals(0, activity.getSharedPreferences("SETTINGS", 0).getInt("COUNT", -1));

        tapMenuItem(activity, R.string.menu_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // THEME 2 is written while the activity is running. Pausing and resuming must make it read
        // the value again and switch to the red background.
        activity.getSharedPreferences("SETTINGS", 0).edit().putInt("THEME", 2).commit();
        controller.pause().resume();
        assertEquals(activity.getColor(R.color.background_red), background(activity));
    }

    @Test
    public void plusAtTheTopShowsToastAndKeepsCount() {
        // Adding 100 to 2147483600 would pass Integer.MAX_VALUE, 2147483647. The tap must show the
        // overflow toast instead and keep the count unchanged.
        MainActivity activity = start(2147483600, 100).get();
        activity.findViewById(R.id.plus).performClick();
        assertEquals(activity.getString(R.string.toast_overflow), ShadowToast.getTextOfLatestToast());
        assertEquals("2147483600", shown(activity));
    }

    @Test
    public void minusStopsAtZero() {
        // Subtracting 5 from 3 would give -2; the count must stop at 0 instead.
        MainActivity activity = start(3, 5).get();
        activity.findViewById(R.id.minus).performClick();
        assertEquals("0", shown(activity));
    }

    @Test
    public void tapWhileDrawerIsOpenLeavesCount() {
        MainActivity activity = start(4, 1).get();
        WearableActionDrawer drawer = activity.findViewById(R.id.action_drawer);
        // With the drawer open, a tap on plus must only send the drawer back to peeking and leave
        // the count at 4.
        activity.findViewById(R.id.peek_view).performClick();
        assertFalse(drawer.o());
        activity.findViewById(R.id.plus).performClick();
        assertEquals("4", shown(activity));
        assertTrue(drawer.o());
    }

    @Test
    public void ambientHidesButtonsUntilTheWatchLeavesIt() {
        MainActivity activity = start(0, 1).get();
        // enterAmbient calls back every activity that turned ambient mode on, so MainActivity must
        // have done so during setup. In ambient it shows a black background, white text and hidden
        // buttons.
        WearableActivityController.enterAmbient(new Bundle());
        assertEquals(activity.getColor(android.R.color.black), background(activity));
        assertEquals(activity.getColor(android.R.color.white),
                ((TextView) activity.findViewById(R.id.count)).getCurrentTextColor());
        // The buttons use INVISIBLE rather than GONE, so they keep their place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.plus).getVisibility());

        // Leaving ambient must bring back the theme background and the buttons.
        WearableActivityController.exitAmbient();
        assertEquals(activity.getColor(R.color.background_blue), background(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.minus).getVisibility());
    }
}
