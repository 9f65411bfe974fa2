package com.google.android.wearable;

/**
 * Stand-in for the watch's shared library version class; it plays a watch with version 1 of the
 * library installed.
 */
public final class WearableSharedLib {
    private static final int VERSION = 1;

    public static int version() {
        return VERSION;
    }
}
