/*
 * The one-key login screen, opened for a result. The other-phone button starts the SMS login under
 * REQUEST_CODE_OBTAIN. When that login returns RESULT_OK with a true boolean "result", this screen
 * returns RESULT_OK to its own caller and finishes. A separate request code shows a toast with a
 * string result.
 */
package com.ixrerix.cookbook.ui.start;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.core.utils.ToastUtil;
import com.ixrerix.cookbook.databinding.ActivityOneKeyLoginBinding;

public class OneKeyLoginActivity extends BaseActivity {

    private static final String TAG = "OneKeyLogin";
    private static final int REQUEST_CODE_OBTAIN = 1111;

    private ActivityOneKeyLoginBinding binding;
    private boolean isChangeUser;

    /**
     * Shorthand for the change-user flag set to false.
     */
    public static void openWithResult(Activity activity, int requestCode) {
        openWithResult(activity, false, requestCode);
    }

    public static void openWithResult(Activity activity, boolean isChangeUser, int requestCode) {
        // The flag travels under "sta", the same key initView reads.
        activity.startActivityForResult(new Intent(activity, OneKeyLoginActivity.class)
                .putExtra("sta", isChangeUser), requestCode);
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_key_login);
        // Defaults to false when the extra is missing.
        isChangeUser = getIntent().getBooleanExtra("sta", false);
    }

    @Override
    public void setListener() {
        binding.ibAoklClose.setOnClickListener(view -> onBackPressed());
        binding.btnAoklLoginUseAnotherPhone.setOnClickListener(view -> AnotherPhoneLoginActivity.open(this, REQUEST_CODE_OBTAIN));
    }

    @Override
    public void setOthers() {

    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, and the result must also be true; otherwise this screen
        // stays open.
        if (requestCode == REQUEST_CODE_OBTAIN
                && resultCode == Activity.RESULT_OK
                && data != null) {
            if (data.getBooleanExtra("result", false)) {
                // Returns its own starting intent with "result" added, so the caller gets back its
                // own extras plus the flag.
                setResult(Activity.RESULT_OK, getIntent().putExtra("result", true));
                finish();
            }
        }

        // Checked independently of the first branch: request code 1002 with result code 1 shows
        // the string extra "result" in a toast.
        if (requestCode == 1002 && resultCode == 1) {
            String result = data.getStringExtra("result");
            ToastUtil.show(this, "登陆成功：" + result);
        }
    }
}
