/*
 * Abstract application base that publishes itself in a static field and sets up PreferencesUtil
 * and Logger on creation. The subclass's debug flag is passed to Logger. The access token is
 * cached in memory and reloaded from preferences whenever the cache is empty.
 */
package com.ixrerix.cookbook.core.base;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.core.utils.Logger;

/**
 * Abstract Application, common Application onCreate method
 */
public abstract class BaseApplication extends MultiDexApplication {

    private static final String TAG = "BaseApplication";

    public static BaseApplication sApplication;
    private String mToken;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the static field is set by the time PreferencesUtil and Logger are
        // initialized.
        sApplication = this;
        PreferencesUtil.init(this);
        Logger.init(this, isDebugMode());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.i(TAG, newConfig.toString());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.e(TAG, "内存不足 memory low");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Logger.e(TAG, "onTerminate");
    }

    public abstract boolean isDebugMode();

    public String getToken() {
        // A null or empty cache triggers a preferences read on every call, so an empty stored
        // token is read again each time.
        if (TextUtils.isEmpty(mToken)) {
            mToken = PreferencesUtil.getInstance().getAccessToken();
        }
        return mToken;
    }

    public void setToken(String token) {
        // Preferences are written before the cache, so both hold the same token once the call
        // returns.
        PreferencesUtil.getInstance().setAccessToken(token);
        mToken = token;
    }
}
