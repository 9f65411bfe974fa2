/*
 * Settings screen that cycles through the colour themes and opens the step picker. It writes the
 * theme to the shared "SETTINGS" preferences that MainActivity and IncrementActivity read.
 * onCreate sets up preferences and editor, which changeTheme needs, and paints the layout, heading
 * and labels. onResume refreshes the shown step, so a value chosen in IncrementActivity appears on
 * return. The activity finishes whenever a(Bundle) is called.
 */
package com.mirarex.wearcounter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.a.a;
import android.view.View;
import android.widget.TextView;

import com.mirarex.wearcounter.R;
import com.mirarex.wearcounter.theme.ThemeHelper;

public class SettingsActivity extends a {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private int themeIndex;

    @Override
    public void a(Bundle ambientDetails) {
        super.a(ambientDetails);
        finish();
    }

    public void changeTheme(View view) {
        // Cycle through the six available themes.
        themeIndex = ++themeIndex % 6;
        // Saved at once, so MainActivity picks up the new theme in its onResume.
        editor.putInt("THEME", themeIndex);
        editor.apply();
        // Repaints right away with variant 0 for the layout and variant 1 for the heading, the
        // same pairing onCreate uses.
        findViewById(R.id.layout_settings).setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 0));
        findViewById(R.id.text_settings_heading).setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(), themeIndex, 1));
        ((TextView) findViewById(R.id.text_theme_color)).setText(
                ThemeHelper.getThemeName(getApplicationContext(), themeIndex));
    }

    public void openIncrement(View view) {
        Intent openIncrementPickerIntent = new Intent(this, IncrementActivity.class);
        startActivity(openIncrementPickerIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        a();
        preferences = this.getSharedPreferences("SETTINGS", MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
        themeIndex = preferences.getInt("THEME", 0);
        findViewById(R.id.layout_settings).setBackgroundColor(
                ThemeHelper.getThemeColor(this.getApplicationContext(), themeIndex, 0));
        findViewById(R.id.text_settings_heading).setBackgroundColor(
                ThemeHelper.getThemeColor(this.getApplicationContext(), themeIndex, 1));
        ((TextView) findViewById(R.id.text_increment_value)).setText(String.valueOf(
                preferences.getInt("INC", 1)));
        ((TextView) findViewById(R.id.text_theme_color)).setText(
                ThemeHelper.getThemeName(this.getApplicationContext(), themeIndex));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume because IncrementActivity writes "INC" while it is in front of
        // this screen.
        int increment = preferences.getInt("INC", 1);
        ((TextView) findViewById(R.id.text_increment_value)).setText(String.valueOf(increment));
    }
}
