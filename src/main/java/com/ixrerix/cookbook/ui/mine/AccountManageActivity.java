/*
 * Shows the signed-in user's phone number and lets them switch account through the app's one-key
 * login. The caller opens it for a result; when the login it starts returns RESULT_OK with a true
 * "result" extra, this activity returns the same result to its caller and finishes. It registers
 * itself with AppManager on add and asks AppManager to finish it on remove.
 */
package com.ixrerix.cookbook.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityAccountManageBinding;
import com.ixrerix.cookbook.ui.HomeActivity;

public class AccountManageActivity extends BaseActivity {
    private ActivityAccountManageBinding binding;

    /**
     * The caller receives RESULT_OK with "result" true under this requestCode after a successful
     * account switch.
     */
    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountManageActivity.class), requestCode);
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
    }

    @Override
    public void setListener() {
        binding.ibAamBack.setOnClickListener(v -> onBackPressed());
        // Uses HomeActivity.REQUEST_LOGIN so onActivityResult can recognise the login's reply.
        binding.btnAamChangeAccount.setOnClickListener(v -> AppApplication.sApplication.startOneKeyLogin(this, HomeActivity.REQUEST_LOGIN));
    }

    @Override
    public void setOthers() {
        UserInfo userInfo = AppApplication.sApplication.getUserInfo();
        // Without user info the phone field keeps its layout default.
        if (userInfo != null) {
            binding.tvAamPhone.setText(userInfo.phone);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled login, missing data or a false result leaves this
        // screen open.
        if (requestCode == HomeActivity.REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    boolean result = data.getBooleanExtra("result", false);
                    if (result) {
                        // Reuses its own launch intent, marked with result true, as the reply
                        // data.
                        setResult(RESULT_OK, getIntent().putExtra("result", true));
                        finish();
                    }
                }
            }
        }
    }
}
