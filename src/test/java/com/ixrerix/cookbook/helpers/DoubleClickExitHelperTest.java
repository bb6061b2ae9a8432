/*
 * Drives DoubleClickExitHelper with Back presses on a live Activity. Between presses the main
 * looper's clock is advanced so that the next press falls outside or inside the exit interval. The
 * test then checks whether the activity is finishing and how many toasts were shown.
 */
package com.ixrerix.cookbook.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoubleClickExitHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DoubleClickExitHelper helper = new DoubleClickExitHelper(activity);

    private boolean back() {
        // Sends a Back ACTION_DOWN through onKeyDown, as the activity would forward it.
        return helper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** A second Back after the interval counts as a first one again. */
    @Test
    public void lateSecondBackOnlyWarnsAgain() {
        back();
        // 2500 ms puts the second press past the interval, so it warns again (two toasts in all)
        // instead of finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        back();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // 500 ms after the second press is within the interval, so the third press finishes the
        // activity; the interval thus lies between 500 and 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        back();
        assertTrue(activity.isFinishing());
    }
}
