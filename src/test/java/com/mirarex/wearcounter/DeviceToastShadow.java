package com.mirarex.wearcounter;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Gives a text toast the framework's text view, as a device does below target SDK 30, while
 * keeping Robolectric's record of the toast.
 */
@Implements(Toast.class)
public class DeviceToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
