/*
 * Configures the one-tap number authentication page of the helper passed in, using the helper,
 * activity and context fields inherited from BaseUIConfig. configAuthPage clears earlier
 * registrations, then registers a custom layout whose buttons either quit the page or switch to
 * SMS login, and finally applies the page styling. The request code is kept so the SMS login
 * screen reports back to the same activity.
 */
package com.ixrerix.cookbook.ui.start;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Passed unchanged to the SMS login started from the other-phone button.
     */
    private final int requestCode;

    public CustomXmlConfig(Activity activity, int requestCode, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
        this.requestCode = requestCode;
    }

    /**
     * After the layout is registered, the UI config adds two privacy links, hides the nav bar,
     * logo, slogan and switch-account entry, and shows the privacy checkbox unchecked. It also
     * sets a transparent status bar with full-screen layout flags and applies the orientation
     * chosen here.
     */
    @Override
    public void configAuthPage() {
        // Clearing both registrations first means a repeated call starts again from no custom
        // layout or views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int apiLevel = Build.VERSION.SDK_INT;
        int screenOrientation ;
        // Android 8.0 gets a different orientation setting than other versions
        if (apiLevel == Build.VERSION_CODES.O){
            // BEHIND takes the orientation of the activity beneath this page.
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }else {
            // Sensor portrait allows normal or upside-down portrait, depending on the device
            // sensor.
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Closing only quits the auth page and starts nothing else.
                        findViewById(R.id.ib_aokl_close).setOnClickListener(view1 ->
                                CustomXmlConfig.this.mAuthHelper.quitLoginPage());
                        findViewById(R.id.btn_aokl_login_use_another_phone).setOnClickListener(view1 -> {
                            Toast.makeText(CustomXmlConfig.this.mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                            // The SMS screen is started from the stored activity for a result with
                            // requestCode before the auth page quits, so its result returns to
                            // that activity.
                            AppApplication.sApplication.anotherPhoneLogin(CustomXmlConfig.this.mActivity, requestCode);
                            CustomXmlConfig.this.mAuthHelper.quitLoginPage();
                        });
                    }
                }).build());

        /**
         * 自定义授权页单个控件样式
         */
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私政策》", "https://www.cookbook-site.example/web/index/yinsixieyi")
                .setAppPrivacyTwo("《用户协议》", "https://www.cookbook-site.example/web/index/yonghuxieyi")
                .setAppPrivacyColor(mActivity.getResources().getColor(R.color.text_secondary_color)
                        , Color.parseColor("#005d9d"))
                .setNavHidden(true)
                .setLogoHidden(true)//隐藏logo
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundDrawable(new ColorDrawable(Color.WHITE))
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.grandient_rect_ffc171_ff9d1e_corner5))
                .setScreenOrientation(screenOrientation)
                .create());
    }
}
