package android.support.wearable.a;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.wearable.compat.WearableActivityController;

/**
 * Stand-in for the wearable support library's ambient-capable activity base. The watch's state
 * lives in the shared library's WearableActivityController; this class passes its calls on.
 */
public class a extends Activity {
    private WearableActivityController controller;

    /** Turns ambient mode on for this activity. */
    public final void a() {
        controller = new WearableActivityController(new WearableActivityController.AmbientCallback() {
            @Override
            public void onEnterAmbient(Bundle ambientDetails) {
                a(ambientDetails);
            }

            @Override
            public void onUpdateAmbient() {
                c();
            }

            @Override
            public void onExitAmbient() {
                d();
            }
        });
        controller.setAmbientEnabled();
    }

    @Override
    protected void onDestroy() {
        if (controller != null)
            controller.onDestroy();
        super.onDestroy();
    }

    /** Whether the watch is ambient now. */
    public final boolean b() {
        return controller != null && controller.isAmbient();
    }

    /** Called when the watch enters ambient mode. */
    public void a(Bundle ambientDetails) {
    }

    /** Called while ambient, when the screen should be refreshed. */
    public void c() {
    }

    /** Called when the watch leaves ambient mode. */
    public void d() {
    }
}
