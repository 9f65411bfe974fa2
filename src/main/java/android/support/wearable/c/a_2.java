/*
 * Checks that the wearable shared library is present and reports its version. Each nested holder
 * computes its value once, when that holder is first used. a() runs the presence check first, so
 * it throws when the library is missing rather than returning a version.
 */
package android.support.wearable.c;

import android.os.Build;

import com.google.android.wearable.WearableSharedLib;

public final class a_2 {
    // Version of the wearable shared library; 0 below API 25.
    public static int a() {
        b();
        return b.a;
    }

    // Throws when the wearable shared library classes cannot be found.
    public static void b() {
        if (!a.a)
            throw new IllegalStateException("Could not find wearable shared library classes. Please add <uses-library android:name=\"com.google.android.wearable\" android:required=\"false\" /> to the application manifest");
    }

    final static class a {
        static final boolean a = a(Build.VERSION.SDK_INT);

        static boolean a(int apiLevel) {
            boolean supported = true;
            // At API 21 and below the library is assumed present; above that, presence means the
            // named class loads.
            if (apiLevel > Build.VERSION_CODES.LOLLIPOP)
                try {
                    Class.forName("com.google.android.wearable.compat.WearableActivityController");
                } catch (ClassNotFoundException e) {
                    supported = false;
                }
            return supported;
        }
    }

    final static class b {
        static final int a = a(Build.VERSION.SDK_INT);

        static int a(int apiLevel) {
            return apiLevel < Build.VERSION_CODES.N_MR1 ? 0 : WearableSharedLib.version();
        }
    }
}
