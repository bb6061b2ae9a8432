/*
 * Drives the first app launch through Start.launch and checks what the privacy prompt and the
 * onboarding pager decide. Each step launches the LAUNCHER activity, takes the newest dialog from
 * ShadowDialog, clicks one of its buttons and reads through opened which activity was started
 * next. The agreement stored through PreferencesUtil links one launch to the next.
 * Backend.newProcess sits between launches whose outcome must come from what an earlier launch
 * stored.
 */
package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.start.SplashActivity;

import java.security.Permission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Pops the next intent the activity started from Robolectric's queue and returns its target
     * class name, so each start is read once; with nothing started it throws NullPointerException.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Disagree ends the app and the next launch asks again; Agree is stored and opens the
     * onboarding, and a launch after that shows no prompt.
     */
    @Test
    public void privacyPromptDecidesTheFirstLaunch() throws Exception {
        Activity loading = Start.launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Kept so the finally block can put it back; the replacement below lets Disagree's exit
        // surface as an exception instead of stopping the JVM that runs the tests.
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes, including the one made when the
            // old manager is restored.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exit status travels in the message, which the catch below expects to read as
                // exit 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            prompt.findViewById(R.id.btn_dppp_disagree).performClick();
            fail("Disagree did not end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(system);
        }
        assertTrue(loading.isFinishing());
        // Nothing was stored, so the next launch must ask again.
        assertFalse(PreferencesUtil.getInstance().isPrivacyAgreed());

        loading = Start.launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(prompt, again);
        again.findViewById(R.id.btn_dppp_agree).performClick();
        assertTrue(PreferencesUtil.getInstance().isPrivacyAgreed());
        assertEquals(SplashActivity.class.getName(), opened(loading));
        assertTrue(loading.isFinishing());

        // After the new process the stored agreement alone must skip the prompt: the newest dialog
        // is still the one clicked, so this launch made no new one.
        Backend.newProcess();
        loading = Start.launch();
        assertEquals(again, ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), opened(loading));
    }

    /** Three pages and dots, the dot following the page; Jump goes home, and for good. */
    @Test
    public void onboardingPagesWithDotsAndJumpsHomeForGood() throws Exception {
        Activity loading = Start.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dppp_agree).performClick();
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, shadowOf(loading).getNextStartedActivity()).setup();
        SplashActivity splash = controller.get();
        ViewPager pages = splash.findViewById(R.id.vp_splash_content);
        ViewGroup dots = splash.findViewById(R.id.ll_splash_dots);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        pages.setCurrentItem(2);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());

        splash.findViewById(R.id.btn_splash_jump).performClick();
        assertEquals(HomeActivity.class.getName(), opened(splash));
        // Finishing is checked only after pause, so the assertion holds whether the screen
        // finishes on the click or on being left.
        controller.pause();
        assertTrue(splash.isFinishing());

        Backend.newProcess();
        loading = Start.launch();
        assertEquals(HomeActivity.class.getName(), opened(loading));
    }
}
