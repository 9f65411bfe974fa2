/*
 * Checks SettingsActivity and IncrementActivity through their views and the shared SETTINGS
 * preferences. Each tap on the theme row steps THEME through six values and recolours the screen.
 * Tapping the increment row starts IncrementActivity. Its NumberPicker stores INC as soon as the
 * value changes, and a tap on the picker finishes that screen. Entering ambient through the
 * stubbed WearableActivityController finishes both screens.
 */
package com.mirarex.wearcounter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.wearable.compat.WearableActivityController;
import com.mirarex.wearcounter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static int color(Activity activity, int view) {
        return ((ColorDrawable) activity.findViewById(view).getBackground()).getColor();
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void themeTapsCycleThroughSixThemes() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Blue", text(activity, R.id.text_theme_color));
        assertEquals("1", text(activity, R.id.text_increment_value));
        assertEquals(activity.getColor(R.color.background_blue), color(activity, R.id.layout_settings));
        assertEquals(activity.getColor(R.color.heading_blue), color(activity, R.id.text_settings_heading));

        // The theme starts at Blue, THEME 0. At step i the expected name belongs to THEME (i + 1)
        // % 6, so the sixth tap wraps from Purple (5) back to Blue (0).
        String[] names = {"Green", "Red", "Orange", "Yellow", "Purple", "Blue"};
        int[] headings = {R.color.heading_green, R.color.heading_red, R.color.heading_orange,
                R.color.heading_yellow, R.color.heading_purple, R.color.heading_blue};
        for (int i = 0; i < names.length; i++) {
            activity.findViewById(R.id.text_theme_color).performClick();
            assertEquals(names[i], text(activity, R.id.text_theme_color));
            assertEquals((i + 1) % 6, activity.getSharedPreferences("SETTINGS", 0).getInt("THEME", -1));
            assertEquals(activity.getColor(headings[i]), color(activity, R.id.text_settings_heading));
        }
        // After six taps the theme is back where it started, so the background must be blue again.
        assertEquals(activity.getColor(R.color.background_blue), color(activity, R.id.layout_settings));
    }

    @Test
    public void pickerStoresIncrementAndSettingsShowsItOnReturn() {
        ActivityController<SettingsActivity> settings =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(R.id.text_increment_value).performClick();
        // The recorded intent is taken here and used to start the picker, as the system would.
        Intent opened = shadowOf(settings.get()).getNextStartedActivity();
        // Pausing settings now lets the resume below stand for the return from the picker, when
        // the increment text must be read again.
        settings.pause();

        IncrementActivity picker = Robolectric.buildActivity(IncrementActivity.class, opened).setup().get();
        NumberPicker wheel = picker.findViewById(R.id.picker_increment);
        // Nothing is seeded, so the picker starts at the default increment, 1.
        assertEquals(1, wheel.getValue());
        // DPAD_DOWN moves the wheel one step forward, from 1 to 2.
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The wheel turns one step as its scroll animation ends, at the next frame drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wheel.computeScroll();
        // The new value is stored as soon as the wheel turns, with no confirmation step.
        assertEquals(2, picker.getSharedPreferences("SETTINGS", 0).getInt("INC", -1));

        wheel.performClick();
        assertTrue(picker.isFinishing());
        // Resuming settings after the picker has finished must show the stored increment, 2.
        settings.resume();
        assertEquals("2", text(settings.get(), R.id.text_increment_value));
    }

    @Test
    public void ambientClosesBothScreens() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Activity picker = Robolectric.buildActivity(IncrementActivity.class).setup().get();
        // Both activities turned ambient mode on, so a single enterAmbient call reaches both of
        // them.
        WearableActivityController.enterAmbient(new Bundle());
        assertTrue(settings.isFinishing());
        assertTrue(picker.isFinishing());
        // The stub keeps its controllers in a static list, and finished activities are not
        // destroyed here, so this puts their controllers back out of ambient mode.
        WearableActivityController.exitAmbient();
    }
}
