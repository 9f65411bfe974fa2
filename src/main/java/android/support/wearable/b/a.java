package android.support.wearable.b;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.wearable.c.a_2;
import android.view.MotionEvent;

import com.google.android.wearable.input.RotaryEncoderHelper;

@TargetApi(Build.VERSION_CODES.M)
public class a {
    // Scroll factor for rotary input, or a fixed default when it is not supported.
    public static float a(Context context) {
        return a() ? RotaryEncoderHelper.getScaledScrollFactor(context) : 64.0F;
    }

    // Rotary input needs version 1 or later of the wearable shared library.
    private static boolean a() {
        // a_2.a() throws IllegalStateException when the shared library classes are missing, so
        // every method here can throw it.
        return a_2.a() >= 1;
    }

    public static boolean a(MotionEvent event) {
        return a() && RotaryEncoderHelper.isFromRotaryEncoder(event);
    }

    /**
     * Rotary axis value of the event; 0 when rotary input is unsupported.
     */
    public static float b(MotionEvent event) {
        return a() ? RotaryEncoderHelper.getRotaryAxisValue(event) : 0.0F;
    }
}
