/*
 * Runs the settings screen, which a caller opens for a result. It gates account management,
 * account deletion and sign out on a user read at start-up plus a non-empty access token. A
 * successful login or account screen result is passed back to the caller with "result" set to
 * true. Both sign out and account deletion end in logout, which clears the login, finishes every
 * activity registered with AppManager and reopens HomeActivity. The privacy dialog stores the
 * user's answer and ends the process when it is declined.
 */
package com.ixrerix.cookbook.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.core.utils.ProcessUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivitySettingsBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.dialog.LogoffPromptDialog;
import com.ixrerix.cookbook.ui.dialog.LogoffSuccessDialog;
import com.ixrerix.cookbook.ui.dialog.PrivacyPolicyPromptDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding binding;
    private UserInfo userInfo;

    /**
     * The caller's request code comes back with the result that onActivityResult sets.
     */
    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Read once here. The click checks below combine this value with the live access token.
        userInfo = AppApplication.sApplication.getUserInfo();
    }

    @Override
    public void setListener() {
        binding.ibSettingBack.setOnClickListener(v -> onBackPressed());
        binding.tvSettingPrivacyPolicy.setOnClickListener(v -> showAgreementDialog());
        binding.tvSettingAccountManage.setOnClickListener(v -> {
            if (userInfo == null || TextUtils.isEmpty(AppApplication.getAccessToken())) {
                startLogin();
            } else {
                // Opened under REQUEST_LOGIN, so a RESULT_OK with "result" true from account
                // management is forwarded the same way as a login.
                AccountManageActivity.open(SettingsActivity.this, HomeActivity.REQUEST_LOGIN);
            }
        });
        binding.tvSettingLogoff.setOnClickListener(v -> {
            if (userInfo == null || TextUtils.isEmpty(AppApplication.getAccessToken())) {
                toastMsg("您尚未登录");
            } else {
                showLogoffPromptDialog();
            }
        });
        binding.btnSettingSignOut.setOnClickListener(v -> {
            if (userInfo == null || TextUtils.isEmpty(AppApplication.getAccessToken())) {
                toastMsg("您尚未登录");
            } else {
                showLogoutPromptDialog();
            }
        });
    }

    @Override
    public void setOthers() {
        // Shows "V" followed by the version string from ProcessUtil.
        binding.tvSettingVersionCode.setText(String.format("V%s", ProcessUtil.getVersion(this)));
    }

    @Override
    public void addActivity() {
        // Registration lets finishAllActivity in logout close this screen too.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HomeActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("result", false)) {
                // Returns its own launching Intent with "result" set to true and then closes, so
                // the caller reloads the user.
                setResult(Activity.RESULT_OK, getIntent().putExtra("result", true));
                finish();
            }
        }
    }

    private void startLogin() {
        AppApplication.sApplication.startOneKeyLogin(this, HomeActivity.REQUEST_LOGIN);
    }

    private void showLogoutPromptDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您确定要退出登录吗？");
        builder.setPositiveButton(R.string.sure, (dialog, which) -> quitApp());
        builder.setNegativeButton(R.string.cancel, null);
        // The prompt can be dismissed only through its two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    private void quitApp() {
        // Login state is cleared only in onSuccess, that is, after the server accepts the logout.
        RetrofitManager.getInstance().getService(UserApi.class).logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object data) {
                        logout();
                    }
                });
    }

    private void showLogoffPromptDialog() {
        LogoffPromptDialog dialog = new LogoffPromptDialog(getContext());
        dialog.setOnLogoffClickListener(this::logoff);
        dialog.show();
    }

    private void logoff() {
        // Asks the server to delete the account. Only on success does it show the confirmation
        // that leads on to logout.
        RetrofitManager.getInstance().getService(UserApi.class).logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object data) {
                        showLogoffSuccessDialog();
                    }
                });
    }

    private void showLogoffSuccessDialog() {
        LogoffSuccessDialog dialog = new LogoffSuccessDialog(getContext());
        dialog.show();
        // Keeps the confirmation up for 2000 ms, then closes it and signs out locally.
        new Handler().postDelayed(() -> {
            dialog.dismiss();
            logout();
        }, 2000L);
    }

    private void logout() {
        // Clears the login first, then closes all tracked activities, then starts HomeActivity
        // from this activity as context.
        AppApplication.sApplication.clearLoginInfo();
        AppManager.getAppManager().finishAllActivity();
        HomeActivity.open(this);
    }

    private void showAgreementDialog() {
        // Shows the privacy dialog after a 500 ms delay.
        new Handler().postDelayed(() -> {
            PrivacyPolicyPromptDialog dialog = new PrivacyPolicyPromptDialog(this);
            dialog.setOnPrivacyPolicyButtonClickListener(isAgree -> {
                // Saves the choice either way. Declining also ends the app.
                PreferencesUtil.getInstance().setPrivacyAgreed(isAgree);
                if (!isAgree) {
                    killProcess();
                }
            });
            dialog.show();
        }, 500);
    }

    private void killProcess() {
        // Finishes this screen, then System.exit(0) ends the whole process, including every other
        // activity.
        finish();
        System.exit(0);
    }
}
