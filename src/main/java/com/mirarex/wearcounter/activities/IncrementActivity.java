/*
 * Lets the user pick the counter's step size, from 1 to 100, and stores it under the "INC" key of
 * the shared "SETTINGS" preferences that the main and settings screens read. Each wheel change is
 * saved at once, so leaving the screen by any route keeps the last value picked. A tap on the
 * picker goes back to the previous screen, and the activity finishes itself whenever a(Bundle) is
 * called.
 */
package com.mirarex.wearcounter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.a.a;
import android.view.View;
import android.widget.NumberPicker;

import com.mirarex.wearcounter.R;
import com.mirarex.wearcounter.theme.ThemeHelper;

public class IncrementActivity extends a {
    @Override
    public void a(Bundle ambientDetails) {
        super.a(ambientDetails);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increment);
        a();
        final SharedPreferences pref = this.getSharedPreferences("SETTINGS", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        findViewById(R.id.layout_increment).setBackgroundColor(
                ThemeHelper.getThemeColor(getApplicationContext(),
                        pref.getInt("THEME", 0), 0));
        NumberPicker picker = findViewById(R.id.picker_increment);
        picker.setMinValue(1);
        picker.setMaxValue(100);
        // Falls back to 1, the picker's minimum, when no step has been saved yet.
        picker.setValue(pref.getInt("INC", 1));
        // Wrapping lets the wheel roll from 100 straight back to 1 and the other way round.
        picker.setWrapSelectorWheel(true);
        picker.setClickable(true);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                editor.putInt("INC", newVal);
                editor.apply();
            }
        });
        picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.apply();
                onBackPressed();
            }
        });
    }
}
