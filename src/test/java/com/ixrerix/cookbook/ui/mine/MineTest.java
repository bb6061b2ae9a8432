/*
 * Checks the Mine tab of HomeActivity before and after a login. Logged out, the not-logged-in
 * panel and the collections entry each start OneKeyLoginActivity for a result; the test then logs
 * in on the Backend rule and replays a result with the extra "result" set to true, after which
 * Mine shows the user. Share is tried once per share target, and each attempt is known to have
 * finished from the log under the tag "SHARE". Settings is checked last to open for a result.
 */
package com.ixrerix.cookbook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.databinding.FragmentMineBinding;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.CollectionsActivity;
import com.ixrerix.cookbook.ui.dialog.ShareDialog;
import com.ixrerix.cookbook.ui.start.OneKeyLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public Backend backend = new Backend();

    /** Mine asks to log in, then shows the user and opens collections, share and settings. */
    @Test
    public void mineFollowsTheLogin() {
        // No login happens first, so Mine starts in its logged-out state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.fl_home_tab_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.cl_mine_not_login).isShown());

        home.findViewById(R.id.cl_mine_not_login).performClick();
        home.findViewById(R.id.tv_mine_my_collections).performClick();
        // Two clicks queued two login intents; this takes the first, from the not-logged-in panel,
        // and the next call takes the one from collections.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(OneKeyLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(11111, login.requestCode);
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The Backend login takes the place of the user finishing the login screen; the replayed
        // result carries only the extra "result".
        String id = backend.login("13800138000").user_info.id;
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("result", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.ll_mine_user).isShown());
        // The default name ends with the last four digits of the phone: 13800138000 gives 8000.
        assertEquals("用户8000", home.<TextView>findViewById(R.id.tv_mine_name).getText().toString());
        assertEquals("ID:" + id, home.<TextView>findViewById(R.id.tv_mine_user_id).getText().toString());
        FragmentMineBinding binding = DataBindingUtil.getBinding((View) home.findViewById(R.id.tv_mine_setting).getParent());
        assertTrue(binding.getAvatar().endsWith("img/avatar.png"));

        // Logged in, collections opens CollectionsActivity with a plain start rather than a login
        // for a result.
        home.findViewById(R.id.tv_mine_my_collections).performClick();
        assertEquals(CollectionsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        for (int choice : new int[]{R.id.tv_share_to_wechat, R.id.tv_share_to_circle}) {
            home.findViewById(R.id.tv_mine_share).performClick();
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareDialog && share.isShowing());
            // Clearing the log first keeps a line from the previous share target from meeting the
            // condition below.
            ShadowLog.clear();
            share.findViewById(choice).performClick();
            // The dialog is gone as soon as a target is picked, before any share result comes
            // back.
            assertFalse(share.isShowing());
            // The awaited line reports false: the test checks that the share reported back, not
            // that it succeeded.
            Backend.waitFor(() -> ShadowLog.getLogsForTag("SHARE").stream()
                    .anyMatch(log -> log.msg.equals("==share result = false")));
        }

        home.findViewById(R.id.tv_mine_setting).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        // Settings is started with 11111, the same request code the login intents use.
        assertEquals(11111, settings.requestCode);
    }
}
