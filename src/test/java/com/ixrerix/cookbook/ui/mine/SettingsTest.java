/*
 * Takes SettingsActivity through three states in one test: logged out, logged in for sign out, and
 * logged in again for log off. Each phase builds a new screen with settings() after the Backend
 * login, so each screen starts from the login set just before it. Dialogs are found with
 * ShadowDialog.getLatestDialog, so each lookup must follow the click that shows its dialog.
 * Backend.idleFor gives delayed work time to run: 500 ms before the privacy dialog is looked up,
 * 2000 ms before the log-off success dialog must be gone.
 */
package com.ixrerix.cookbook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.dialog.LogoffPromptDialog;
import com.ixrerix.cookbook.ui.dialog.LogoffSuccessDialog;
import com.ixrerix.cookbook.ui.dialog.PrivacyPolicyPromptDialog;
import com.ixrerix.cookbook.ui.start.OneKeyLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * setup runs the full start of the activity through resume, so its views are laid out and
     * clickable when returned.
     */
    private SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Version, privacy dialog, account management, sign out, and log off with its server call.
     * Logged out, sign out only says so.
     */
    @Test
    public void settingsManageTheAccount() {
        SettingsActivity settings = settings();
        // Before any login, sign out only shows a toast and opens no confirmation dialog.
        settings.findViewById(R.id.btn_setting_sign_out).performClick();
        assertEquals("您尚未登录", Backend.toast());
        assertEquals("V1.2.5", settings.<TextView>findViewById(R.id.tv_setting_version_code).getText().toString());
        settings.findViewById(R.id.tv_setting_privacy_policy).performClick();
        // The privacy dialog is looked up only after 500 ms of idle time, so it can appear after a
        // delay.
        Backend.idleFor(500);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyPromptDialog && privacy.isShowing());
        privacy.findViewById(R.id.btn_dppp_agree).performClick();
        // Agreeing in the dialog must store the flag in PreferencesUtil.
        assertTrue(PreferencesUtil.getInstance().isPrivacyAgreed());

        backend.login("13800138000");
        settings = settings();
        settings.findViewById(R.id.tv_setting_account_manage).performClick();
        // The account screen is built from the intent Settings started for a result, so it reads
        // the logged-in phone the way the app passes it.
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("13800138000", account.<TextView>findViewById(R.id.tv_aam_phone).getText().toString());
        account.findViewById(R.id.btn_aam_change_account).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(account).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Sign out runs on the screen built after the login, and needs the confirm dialog's
        // positive button before anything happens.
        settings.findViewById(R.id.btn_setting_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingsActivity signedOut = settings;
        Backend.waitFor(signedOut::isFinishing);
        // After sign out the access token is empty and HomeActivity is started from the finishing
        // screen.
        assertTrue(AppApplication.getAccessToken().isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        String id = backend.login("13800138000").user_info.id;
        settings = settings();
        settings.findViewById(R.id.tv_setting_logoff).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof LogoffPromptDialog);
        prompt.findViewById(R.id.btn_dlp_logoff).performClick();
        // The success dialog appears once the log-off call returns, while the token is still held.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LogoffSuccessDialog);
        assertFalse(AppApplication.getAccessToken().isEmpty());
        // Within 2000 ms the success dialog closes, the token and user info are cleared and the
        // screen finishes.
        Backend.idleFor(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppApplication.getAccessToken().isEmpty());
        assertNull(AppApplication.sApplication.getUserInfo());
        assertTrue(settings.isFinishing());
        // A new login with the same phone gets a new id, which shows the log off reached the
        // server rather than only clearing local state.
        assertNotEquals(id, backend.login("13800138000").user_info.id);
    }
}
