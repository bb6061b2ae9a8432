/*
 * Runs the app's four-tab home screen, swapping fragments inside one container, and drives the
 * camera and storage permission flow for editing the user avatar. Tab clicks call setTabSelection,
 * which hides every fragment created so far, re-enables every tab label, disables the chosen
 * label, then adds that tab's fragment on first use or shows it again. The fields isGetPermissions
 * and checkPermissionTime are shared by onResume, clickEditUserAvatar and the two permission
 * callbacks. The first permission result only records the outcome, while later results open the
 * avatar picker or the system settings page. Activity results are passed on to the home and mine
 * fragments, and cached user info is fetched when the application has none.
 */
package com.ixrerix.cookbook.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.AndroidPermissions;
import com.ixrerix.cookbook.core.base.CommonAppCompatActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityHomeBinding;
import com.ixrerix.cookbook.helpers.DoubleClickExitHelper;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.ui.classify.ClassifyFragment;
import com.ixrerix.cookbook.ui.cookbook.CookbookFragment;
import com.ixrerix.cookbook.ui.homepage.HomepageFragment;
import com.ixrerix.cookbook.ui.mine.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeActivity extends CommonAppCompatActivity {

    /**
     * One slot per tab position, 0 to 3, sized from tabs; a slot stays null until its tab is first
     * selected and then holds the same fragment for the activity's life.
     */
    public Fragment[] fragments;

    private ActivityHomeBinding binding;

    /**
     * Tab labels; the one that is disabled marks the current tab.
     */
    private TextView[] tabs;

    public static final int REQUESTCODE_PICK = 121;
    /**
     * Used when opening the app's system settings page after a denial; a RESULT_OK return with
     * this code re-runs the permission check.
     */
    public static final int REQUEST_PERMISSION_SETTING = 122;

    public static final int OPEN_RESULT = 123;

    private final DoubleClickExitHelper doubleClick = new DoubleClickExitHelper(this);

    public static final int REQUEST_LOGIN = 11111;
    /**
     * Camera and storage are requested together through one AndroidPermissions instance.
     */
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * True once a grant callback has arrived.
     */
    private boolean isGetPermissions = false;
    /**
     * Stays 0 until the first permission callback, then becomes 1; it is only incremented while 0,
     * so it never goes past 1.
     */
    private int checkPermissionTime = 0;

    /**
     * Kept apart from the fragments array so results and the avatar picker can reach these two
     * fragments directly; both are null until their tab is first shown.
     */
    private HomepageFragment homepageFragment;
    private MineFragment mineFragment;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    public void onPermissionDisable() {
        // The first denial, normally from the silent check run in onResume, is only recorded; any
        // later denial sends the user to this app's details page in system settings and shows a
        // toast.
        if (checkPermissionTime == 0) {
            isGetPermissions = false;
            checkPermissionTime += 1;
        } else {
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
            toastMsg("没有权限无法选择图片");
        }
    }

    @Override
    public void onPermissionGranted() {
        isGetPermissions = true;
        // A grant from the first check is only counted; a later grant, requested from the avatar
        // flow, opens the mine fragment's picker dialog straight away.
        if (checkPermissionTime == 0) {
            checkPermissionTime += 1;
        } else {
            if (mineFragment != null) {
                mineFragment.selectDialog();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StatusBarUtil.statusBarLightMode(this);
        // Both guards skip the tab switch when the views or the home fragment have not been
        // created yet.
        if (null != binding && null != homepageFragment) {
            setTabSelection(0);
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    public void setListener() {
        // Each tab container maps to its index in tabs and fragments.
        binding.flHomeTab01.setOnClickListener(v -> setTabSelection(0));
        binding.flHomeTab02.setOnClickListener(v -> setTabSelection(1));
        binding.flHomeTab03.setOnClickListener(v -> setTabSelection(2));
        binding.flHomeTab04.setOnClickListener(v -> setTabSelection(3));

        tabs = new TextView[]{
                binding.tvHomeTab01,
                binding.tvHomeTab02,
                binding.tvHomeTab03,
                binding.tvHomeTab04,
        };
        // Same length as tabs, so any valid tab index is also valid here.
        fragments = new Fragment[tabs.length];

        // Starting on tab 0 creates and adds the home fragment.
        setTabSelection(0);
    }

    @Override
    public void setOthers() {
        // Fetches user info only when the application has none cached.
        if (AppApplication.sApplication.getUserInfo() == null) {
            getUserInfo();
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
    protected void onResume() {
        super.onResume();
        // Only the first resume with no AndroidPermissions instance creates one and runs the
        // silent check; if clickEditUserAvatar has already created the instance, this check does
        // not run.
        if (mPermissions == null) {
            mPermissions = new AndroidPermissions(this, permissions);
            justChecking();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the cached user info with the application as context and no loading indicator;
     * unlike getUserInfo it updates only user_info, not the user id or share info.
     */
    public static void updateUserInfo() {
        RetrofitManager.getInstance().getService(UserApi.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<UserInfo.UserData>(AppApplication.sApplication) {
                    @Override
                    public void onSuccess(UserInfo.UserData userData) {
                        if (userData != null) {
                            AppApplication.sApplication.setUserInfo(userData.user_info);
                        }
                    }

                    @Override
                    public boolean needLoading() {
                        return false;
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handed to the double-click helper, whose return value decides whether
        // the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return doubleClick.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void clickEditUserAvatar() {
        // Three cases: not granted and no result yet shows an explanation dialog before asking;
        // not granted after a result asks again, and a further denial leads to settings; granted
        // opens the picker directly.
        if (!isGetPermissions) {
            if (checkPermissionTime == 0) {
                if (mPermissions == null) {
                    mPermissions = new AndroidPermissions(this, permissions);
                }
                showAlertDialog();
            } else {
                doChecking();
            }
        } else {
            if (mineFragment != null) {
                mineFragment.selectDialog();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Coming back from the settings page with RESULT_OK re-runs the check, so a grant made
        // there reaches onPermissionGranted.
        if (requestCode == REQUEST_PERMISSION_SETTING && resultCode == Activity.RESULT_OK) {
            doChecking();
        }
        // Every result is passed on to both fragments, whatever its request code.
        if (homepageFragment != null) {
            homepageFragment.onActivityResult(requestCode, resultCode, intent);
        }
        if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setMessage("修改头像信息需要获取您的相机和存储权限，请在弹出的授权窗口中点击允许");
        builder.setPositiveButton(R.string.sure, (dialog, which) -> doChecking());
        builder.setNegativeButton(R.string.cancel, null);
        // Only the buttons can close it; cancel leaves the permission state unchanged, so the next
        // avatar click shows this dialog again.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Example: the first selection of index 3 hides tabs 0 to 2, disables the fourth label,
     * creates MineFragment and adds it; any later selection of 3 only shows it.
     */
    private void setTabSelection(int index) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 隐藏所有的Fragment
            hideFragment(transaction);
            // An index outside 0 to 3 throws here; the catch below logs it and the transaction is
            // never committed.
            TextView tab = tabs[index];
            if (tab != null) {
                tab.setEnabled(false);
            }
            showFragment(index, transaction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFragment(int index, FragmentTransaction transaction) {
        try {
            // Fragments are created lazily; the two fragments that are also held in their own
            // fields are stored in both places.
            if (fragments[index] == null) {
                switch (index) {
                    case 0:
                        homepageFragment = HomepageFragment.newInstance();
                        fragments[index] = homepageFragment;
                        break;
                    case 1:
                        fragments[index] = CookbookFragment.newInstance();
                        break;
                    case 2:
                        fragments[index] = ClassifyFragment.newInstance();
                        break;
                    case 3:
                        mineFragment = MineFragment.newInstance();
                        fragments[index] = mineFragment;
                        break;
                }
                // Tagged with the fragment's class name; commitAllowingStateLoss lets the commit
                // go through even after the activity has saved its state, at the cost of the
                // change possibly being lost on restore.
                transaction.add(R.id.fl_home_container, fragments[index], fragments[index].getClass().getName()).commitAllowingStateLoss();
            } else {
                transaction.show(fragments[index]).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds a hide for every fragment created so far and re-enables every label; the caller then
     * disables the selected label and commits.
     */
    private void hideFragment(FragmentTransaction transaction) {
        for (Fragment fragment : fragments) {
            if (null != fragment) {
                transaction.hide(fragment);
            }
        }
        for (TextView tab : tabs) {
            if (null != tab) {
                tab.setEnabled(true);
            }
        }
    }

    private void getUserInfo() {
        // Without a stored access token no request is made.
        if (!TextUtils.isEmpty(AppApplication.getAccessToken())) {
            RetrofitManager.getInstance()
                    .getService(UserApi.class).getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpResponse<UserInfo.UserData>(HomeActivity.this) {
                        @Override
                        public void onSuccess(UserInfo.UserData userData) {
                            if (userData != null) {
                                // Stores the user id, the user info and the share info in the
                                // application-wide state.
                                AppApplication.sApplication.setUserId(userData.user_info.id);
                                AppApplication.sApplication.setUserInfo(userData.user_info);
                                AppApplication.sApplication.setShareInfo(userData.share_info);
                            }
                        }

                        @Override
                        public boolean needLoading() {
                            return false;
                        }
                    });
        }
    }
}
