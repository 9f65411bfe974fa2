/*
 * Runs under Robolectric and checks calls in this package and in android.support.wearable.b
 * against the stubbed watch library: the reported shared library version, how a rotary event and a
 * touch event are classified, the scroll value read from the rotary event, and a pixel scale
 * factor. The expected values are what the stubs give: WearableSharedLib reports version 1, and
 * RotaryEncoderHelper reads the event source, the AXIS_SCROLL value and the scaled vertical scroll
 * factor from ViewConfiguration.
 */
package android.support.wearable.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;

import com.google.android.wearable.WearableSharedLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RotaryInputTest {
    /**
     * The xhdpi qualifier sets the density to 2, and the last assertion depends on it: 64 times 2
     * gives 128.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void rotaryEventsAreReadThroughTheSharedLibrary() {
        assertEquals(WearableSharedLib.version(), a_2.a());

        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, -2.5F);
        // The long obtain overload takes pointer coords that carry the scroll axis and also the
        // input source, both in one call; the touch event uses the short form and sets its source
        // afterwards.
        MotionEvent rotary = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[]{properties}, new MotionEvent.PointerCoords[]{coords},
                0, 0, 1F, 1F, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10F, 10F, 0);
        touch.setSource(InputDevice.SOURCE_TOUCHSCREEN);

        assertTrue(android.support.wearable.b.a.a(rotary));
        assertFalse(android.support.wearable.b.a.a(touch));
        assertEquals(-2.5F, android.support.wearable.b.a.b(rotary), 0F);
        // 64 dp at xhdpi.
        assertEquals(128F, android.support.wearable.b.a.a(RuntimeEnvironment.getApplication()), 0F);
    }

    @Test
    public void sharedLibraryVersionIsZeroBelowApi25() {
        // The two probes sit on either side of API 25: 24 expects 0, and 25 expects the stub's
        // version, 1.
        assertEquals(0, a_2.b.a(24));
        assertEquals(WearableSharedLib.version(), a_2.b.a(25));
    }
}
