/*
 * The launch screen. It closes a duplicate launcher start, then either moves on at once or first
 * asks for privacy agreement after 500 ms. Agreement is stored and leads on, while refusal ends
 * the process. start opens the splash screen on a first open and the home screen otherwise, then
 * finishes this screen.
 */
package com.ixrerix.cookbook.ui.start;

import android.content.Intent;
import android.os.Handler;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.dialog.PrivacyPolicyPromptDialog;

public class LoadingActivity extends BaseActivity {

    private final Handler handler = new Handler();

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        // A launcher start into a task that already has activities finishes this copy instead of
        // stacking a second one, and the return skips setting the layout.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_loading);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void setOthers() {
        if (!PreferencesUtil.getInstance().isPrivacyAgreed()) {
            showAgreementDialog();
        } else {
            start();
        }
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    private void showAgreementDialog() {
        // The dialog is shown 500 ms after setOthers rather than at once.
        handler.postDelayed(()->{
            PrivacyPolicyPromptDialog dialog = new PrivacyPolicyPromptDialog(this);
            dialog.setOnPrivacyPolicyButtonClickListener(agree -> {
                // The choice is stored either way; a refusal stays false, so the next launch asks
                // again.
                PreferencesUtil.getInstance().setPrivacyAgreed(agree);
                if (agree) {
                    start();
                } else {
                    killProcess();
                }
            });
            dialog.show();
        }, 500);
    }

    private void killProcess() {
        finish();
        // Ends the whole process right after finishing this screen.
        System.exit(0);
    }

    private void start() {
        if (PreferencesUtil.getInstance().isFirstOpen()) {
            SplashActivity.open(this);
        } else {
            HomeActivity.open(this);
        }
        // Finished after starting the next screen, so Back does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left within the 500 ms shows no dialog.
        handler.removeCallbacksAndMessages(null);
    }
}
