/*
 * Shows a saved counter that the plus and minus buttons change by a chosen step, with a bottom
 * action drawer that offers a reset and a way into the settings screen. Count, step and theme live
 * in the shared "SETTINGS" preferences under "COUNT", "INC" and "THEME". onCreate loads all three,
 * onResume reloads step and theme after the settings screens may have changed them, and delta
 * writes the count back after each press. applyAmbientMode switches between a black, button-free
 * look and the themed look, and runs from a(Bundle), c() and d().
 */
package com.mirarex.wearcounter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.wearable.a.a;
import android.support.wearable.view.BoxInsetLayout;
import android.support.wearable.view.drawer.WearableActionDrawer;
import android.support.wearable.view.drawer.WearableDrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mirarex.wearcounter.R;
import com.mirarex.wearcounter.theme.ThemeHelper;

public class MainActivity extends a implements WearableActionDrawer.c {
    private BoxInsetLayout settingsLayout;
    private TextView countView;
    private ImageButton plusButton;
    private ImageButton minusButton;
    private WearableDrawerLayout drawerLayout;
    private WearableActionDrawer actionDrawer;

    /**
     * Current value, saved to the "COUNT" preference by delta each time it is called.
     */
    private int count;
    /**
     * Step added or removed by one button press; reread in onResume.
     */
    private int increment;
    private int themeIndex;

    /**
     * Set in onCreate; onResume reads from it and needs it to be set by then.
     */
    private SharedPreferences preferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        a();
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.c(Gravity.BOTTOM);
        actionDrawer = findViewById(R.id.action_drawer);
        actionDrawer.setOnMenuItemClickListener(this);
        actionDrawer.setShouldLockWhenNotOpenOrPeeking(false);
        findViewById(R.id.peek_view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerLayout.b(Gravity.BOTTOM);
                    }
                }
        );
        settingsLayout = findViewById(R.id.layout_settings);
        countView = findViewById(R.id.count);
        plusButton = findViewById(R.id.plus);
        minusButton = findViewById(R.id.minus);
        preferences = this.getSharedPreferences("SETTINGS", MODE_PRIVATE);
        count = preferences.getInt("COUNT", 0);
        countView.setText(String.valueOf(count));
        themeIndex = preferences.getInt("THEME", 0);
        // The drawer gets theme colour variant 1 here, while the main layout's variant 0
        // background is only set later, by onResume or applyAmbientMode.
        actionDrawer.setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 1)
        );
        increment = preferences.getInt("INC", 1);
    }

    @Override
    public void a(Bundle ambientDetails) {
        super.a(ambientDetails);
        applyAmbientMode();
    }

    @Override
    public void c() {
        super.c();
        applyAmbientMode();
    }

    @Override
    public void d() {
        applyAmbientMode();
        super.d();
    }

    private void applyAmbientMode() {
        // When b() returns true, the drawer is passed to drawerLayout.b, the background turns
        // black and both buttons are hidden so they cannot be pressed. Otherwise the theme
        // background comes back and the buttons reappear. The count text is white in both
        // branches.
        if (b()) {
            drawerLayout.b(actionDrawer);
            settingsLayout.setBackgroundColor(
                    ContextCompat.getColor(getApplicationContext(), android.R.color.black));
            countView.setTextColor(
                    ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            plusButton.setVisibility(View.INVISIBLE);
            minusButton.setVisibility(View.INVISIBLE);
        } else {
            settingsLayout.setBackgroundColor(
                    ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 0));
            countView.setTextColor(
                    ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            plusButton.setVisibility(View.VISIBLE);
            minusButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click handler for the plus and minus buttons, also called with null by the reset menu item.
     * Whichever branch runs, even none, the drawer is passed to drawerLayout.b and the current
     * count is saved and shown.
     */
    public void delta(View view) {
        SharedPreferences.Editor editor = this.getSharedPreferences("SETTINGS", MODE_PRIVATE).edit();
        // A null view resets the count to zero.
        if (view == null) {
            count = 0;
        } else if (view.getId() == R.id.plus && actionDrawer.o()) {
            // The guard subtracts instead of adding, so the check itself cannot overflow. With
            // count 2147483600 and increment 100 the gap is 47, so a toast is shown and the count
            // stays put.
            if (Integer.MAX_VALUE - count < increment) {
                Toast toast =
                        Toast.makeText(getApplicationContext(), getText(R.string.toast_overflow),
                                Toast.LENGTH_SHORT);
                ((TextView) toast.getView().findViewById(android.R.id.message)).setGravity(
                        Gravity.CENTER_HORIZONTAL);
                toast.show();
            } else {
                count += increment;
            }
        } else if (view.getId() == R.id.minus && actionDrawer.o()) {
            // Clamps at zero instead of going negative: with increment 5, a count of 3 becomes 0
            // and a count of 8 becomes 3.
            if (increment >= count) {
                count = 0;
            } else {
                count -= increment;
            }
        }
        drawerLayout.b(actionDrawer);
        editor.putInt("COUNT", count);
        editor.apply();
        countView.setText(String.valueOf(count));
    }

    @Override
    public boolean a(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_reset) {
            delta(null);
        } else {
            Intent startSettingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(startSettingsIntent);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the values IncrementActivity and SettingsActivity may have changed while another
        // screen was in front of this one.
        increment = preferences.getInt("INC", 1);
        themeIndex = preferences.getInt("THEME", 0);
        settingsLayout.setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 0));
        actionDrawer.setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 1));
        drawerLayout.b(actionDrawer);
    }
}
