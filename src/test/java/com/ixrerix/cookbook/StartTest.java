/*
 * Launches the app through Start.launch, as the start command does, and checks that it lands on
 * LoadingActivity with a PrivacyPolicyPromptDialog showing.
 */
package com.ixrerix.cookbook;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ixrerix.cookbook.ui.dialog.PrivacyPolicyPromptDialog;
import com.ixrerix.cookbook.ui.start.LoadingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public Backend backend = new Backend();

    /** The start command reaches the privacy prompt of a first run. */
    @Test
    public void startReachesThePrivacyPrompt() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof LoadingActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyPromptDialog);
        assertTrue(dialog.isShowing());
        // The dialog's texts are joined so the check finds 同意 in any of its views, even inside a
        // longer text.
        assertTrue(String.join("\n", Start.texts(dialog.getWindow().getDecorView(),
                new java.util.ArrayList<>())).contains("同意"));
    }
}
