/*
 * Boots the app from the app's own launch intent and renders its first screen to a file.
 * Robolectric builds that activity through its full lifecycle on a 192 dp round watch at density
 * 2. The activity's decor view is then drawn into an ARGB bitmap and saved as a PNG. NATIVE
 * graphics mode uses the real native drawing code, so the pixels in the image come from actual
 * rendering.
 */
package com.mirarex.wearcounter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the watch would, through the manifest's launcher activity, and writes a PNG
 * of the screen to target/wearcounter.png. Run on demand: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w192dp-h192dp-round-watch-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity;
        // that case fails as a NullPointerException on the next statement.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        assertNotNull(activity);
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which for 192 dp at density 2 is 384 by
        // 384 pixels. createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws FileNotFoundException.
        File png = new File("target/wearcounter.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
