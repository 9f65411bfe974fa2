/*
 * Reads rotary input directly from MotionEvent and ViewConfiguration.
 */
package com.google.android.wearable.input;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for the watch's shared library helper that reads rotary encoder input.
 */
public final class RotaryEncoderHelper {
    public static boolean isFromRotaryEncoder(MotionEvent event) {
        return event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER);
    }

    public static float getRotaryAxisValue(MotionEvent event) {
        return event.getAxisValue(MotionEvent.AXIS_SCROLL);
    }

    public static float getScaledScrollFactor(Context context) {
        return ViewConfiguration.get(context).getScaledVerticalScrollFactor();
    }
}
