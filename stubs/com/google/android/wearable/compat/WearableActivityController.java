package com.google.android.wearable.compat;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the watch's shared library class of that name, which the watch itself provides.
 * It holds the ambient state of each live activity that enabled ambient mode, and plays the watch:
 * entering, updating and leaving ambient change that state first, then call the activity back.
 */
public class WearableActivityController {
    public interface AmbientCallback {
        void onEnterAmbient(Bundle ambientDetails);

        void onUpdateAmbient();

        void onExitAmbient();
    }

    private static final List<WearableActivityController> enabled = new ArrayList<>();

    private final AmbientCallback callback;
    private boolean ambient;

    public WearableActivityController(AmbientCallback callback) {
        this.callback = callback;
    }

    public void setAmbientEnabled() {
        enabled.add(this);
    }

    public void onDestroy() {
        enabled.remove(this);
    }

    public boolean isAmbient() {
        return ambient;
    }

    /** The watch enters ambient mode. */
    public static void enterAmbient(Bundle ambientDetails) {
        for (WearableActivityController controller : new ArrayList<>(enabled)) {
            controller.ambient = true;
            controller.callback.onEnterAmbient(ambientDetails);
        }
    }

    /** The watch refreshes its ambient screen. */
    public static void updateAmbient() {
        for (WearableActivityController controller : new ArrayList<>(enabled)) {
            if (controller.ambient)
                controller.callback.onUpdateAmbient();
        }
    }

    /** The watch leaves ambient mode. */
    public static void exitAmbient() {
        for (WearableActivityController controller : new ArrayList<>(enabled)) {
            controller.ambient = false;
            controller.callback.onExitAmbient();
        }
    }
}
