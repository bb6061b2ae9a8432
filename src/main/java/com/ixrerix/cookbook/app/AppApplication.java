package com.ixrerix.cookbook.app;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixrerix.cookbook.BuildConfig;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.app.ShareInfo;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.base.BaseApplication;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.ui.start.OneKeyLoginActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * The application: the login state (token, user id, user and share info), the WeChat API and the
 * way to the login screen.
 */
public class AppApplication extends BaseApplication {

    /**
     * Hides BaseApplication.sApplication, so that callers reach this class's own methods.
     */
    public static AppApplication sApplication;

    private UserInfo mUserInfo;
    private ShareInfo mShareInfo;
    private IWXAPI mIwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static callers such as getAccessToken go through this field, so they work only after
        // onCreate has run.
        sApplication = this;
    }

    @Override
    public boolean isDebugMode() {
        return BuildConfig.DEBUG;
    }

    public static String getAccessToken() {
        return sApplication.getToken();
    }

    public void setUserId(String userId) {
        PreferencesUtil.getInstance().saveUserId(userId);
    }

    public String getSavedUserId() {
        return PreferencesUtil.getInstance().getUserId();
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
    }

    /**
     * Logs out on this device: no token, no user id, no user or share info.
     */
    public void clearLoginInfo() {
        // Empty strings, not null, are stored for the token and the user id.
        setToken("");
        setUserId("");
        mUserInfo = null;
        mShareInfo = null;
    }

    /**
     * Registered with the app id of the string resource wechat_app_id.
     */
    public IWXAPI getIWxapi() {
        // Built and registered on the first call only; later calls get the same instance.
        if (mIwxapi == null) {
            String appId = getString(R.string.wechat_app_id);
            // true asks the SDK to check the app signature.
            mIwxapi = WXAPIFactory.createWXAPI(this, appId, true);
            mIwxapi.registerApp(appId);
        }
        return mIwxapi;
    }

    /**
     * Login comes back to the activity with RESULT_OK and the extra "result" = true.
     */
    public void startOneKeyLogin(Activity activity, int requestCode) {
        OneKeyLoginActivity.openWithResult(activity, requestCode);
    }

    /**
     * A new file in the cache's images/ folder, as a content Uri that the camera app may write.
     */
    public Uri createRandomImageFile(Activity activity) {
        File dir = new File(activity.getCacheDir(), "images");
        dir.mkdirs();
        // Only a path is made here; the camera app creates the file through the Uri. Two calls in
        // the same millisecond get the same name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the manifest's FileProvider, and its paths must include
        // cache/images, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".fileprovider", file);
    }
}
