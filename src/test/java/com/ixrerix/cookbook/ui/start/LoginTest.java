/*
 * Exercises the login screens: OneKeyLoginActivity, AnotherPhoneLoginActivity that it falls back
 * to, and the code page the latter shows. Each screen is built by hand from the intent its caller
 * asked to start, and results are passed back up with receiveResult. The first test follows a
 * login from the caller down to the code page and its result back up; the second checks a
 * recreated screen and one torn down while a code request is pending. The code typed is read with
 * backend.server.lastSmsCode, the one the server issued for that phone.
 */
package com.ixrerix.cookbook.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * One-key login, another phone, the code page; a wrong code keeps the user out, the right one
     * logs in and the result reaches the caller.
     */
    @Test
    public void smsLoginReturnsResultToTheCaller() {
        // A plain activity stands in for the caller; startOneKeyLogin must start
        // OneKeyLoginActivity for a result from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppApplication.sApplication.startOneKeyLogin(caller, 11111);
        ShadowActivity.IntentForResult toOneKey = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(OneKeyLoginActivity.class.getName(), toOneKey.intent.getComponent().getClassName());
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class, toOneKey.intent).setup().get();

        oneKey.findViewById(R.id.btn_aokl_login_use_another_phone).performClick();
        ShadowActivity.IntentForResult toAnother = shadowOf(oneKey).getNextStartedActivityForResult();
        assertEquals(AnotherPhoneLoginActivity.class.getName(), toAnother.intent.getComponent().getClassName());
        AnotherPhoneLoginActivity login = Robolectric.buildActivity(AnotherPhoneLoginActivity.class, toAnother.intent).setup().get();

        TextView phone = login.findViewById(R.id.et_aokl_phone_number);
        // With the policy box checked, only the phone length decides the button here: ten digits
        // leave it disabled, eleven enable it.
        login.<TextView>findViewById(R.id.cb_aapl_login_policy).performClick();
        phone.setText("1380013800");
        assertFalse(login.findViewById(R.id.btn_aokl_obtain_code).isEnabled());
        phone.setText("13800138000");
        assertTrue(login.findViewById(R.id.btn_aokl_obtain_code).isEnabled());
        login.findViewById(R.id.btn_aokl_obtain_code).performClick();
        Backend.waitFor(() -> "验证码已发送".equals(Backend.toast()));
        // Once the code has been sent, the code input is on screen.
        assertTrue(login.findViewById(R.id.vcet_fic_codes).isShown());

        String code = backend.server.lastSmsCode("13800138000");
        TextView codes = login.findViewById(R.id.vcet_fic_codes);
        // The wrong code is "111111" when the issued one is "000000" and "000000" otherwise, so it
        // never equals the issued code.
        codes.setText(code.equals("000000") ? "111111" : "000000");
        Backend.waitFor(() -> "验证码错误".equals(Backend.toast()));
        // A wrong code sets no token and leaves the screen open.
        assertTrue(AppApplication.getAccessToken().isEmpty());
        assertFalse(login.isFinishing());

        // The issued code finishes the screen, which then holds a token, the user info with its
        // phone, the saved user id and the share info.
        codes.setText(code);
        Backend.waitFor(login::isFinishing);
        assertFalse(AppApplication.getAccessToken().isEmpty());
        assertEquals("13800138000", AppApplication.sApplication.getUserInfo().phone);
        assertEquals(AppApplication.sApplication.getUserInfo().id, AppApplication.sApplication.getSavedUserId());
        assertTrue(AppApplication.sApplication.getShareInfo().url.endsWith("web/index"));

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The code page's result is handed to OneKeyLoginActivity, which must finish and pass on
        // RESULT_OK with "result" true.
        shadowOf(oneKey).receiveResult(toAnother.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertTrue(oneKey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(oneKey).getResultCode());
        assertTrue(shadowOf(oneKey).getResultIntent().getBooleanExtra("result", false));
    }

    /**
     * A restored screen keeps one page, whose code logs in; asking for a code again and leaving
     * the screen at once is no crash.
     */
    @Test
    public void codePageSurvivesRestoreAndLeaving() {
        ActivityController<AnotherPhoneLoginActivity> controller =
                Robolectric.buildActivity(AnotherPhoneLoginActivity.class).setup();
        // A code is asked for before recreating, so the code page is on screen when the activity
        // is rebuilt.
        obtainCode(controller.get(), "13800138000");
        controller.recreate();
        AnotherPhoneLoginActivity login = controller.get();
        // After recreation the fragment manager holds exactly one fragment, the restored code
        // page, not a second one added over it.
        assertEquals(1, login.getSupportFragmentManager().getFragments().size());
        // The code issued before recreation still logs in on the restored page.
        login.<TextView>findViewById(R.id.vcet_fic_codes).setText(backend.server.lastSmsCode("13800138000"));
        Backend.waitFor(login::isFinishing);

        controller = Robolectric.buildActivity(AnotherPhoneLoginActivity.class).setup();
        obtainCode(controller.get(), "13800138001");
        // Back is pressed after the first code, then a second code is asked for on the same
        // screen.
        controller.get().onBackPressed();
        obtainCode(controller.get(), "13800138002");
        // The activity is torn down right after the second request; idling 500 ms lets work still
        // pending run, and the test passes if nothing throws.
        controller.pause().stop().destroy();
        Backend.idleFor(500);
    }

    /**
     * Checks the policy with setChecked rather than a click, so calling it twice on one screen, as
     * the second test does, leaves the box checked instead of toggling it off.
     */
    private static void obtainCode(AnotherPhoneLoginActivity login, String phone) {
        login.<CompoundButton>findViewById(R.id.cb_aapl_login_policy).setChecked(true);
        login.<TextView>findViewById(R.id.et_aokl_phone_number).setText(phone);
        login.findViewById(R.id.btn_aokl_obtain_code).performClick();
        // The wait ends once the code input exists, that is, once the code page has been shown.
        Backend.waitFor(() -> login.findViewById(R.id.vcet_fic_codes) != null);
    }
}
