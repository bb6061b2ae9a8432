package com.ixrerix.cookbook.adSettings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewLoadListenerTest {

    /** With no ad service the banner fails, and its container is hidden. */
    @Test
    public void bannerContainerIsHiddenWhenTheAdFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);

        AdViewLoadListener.bindBannerView(activity, container, "7774324", 20, 3);
        shadowOf(getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }
}
