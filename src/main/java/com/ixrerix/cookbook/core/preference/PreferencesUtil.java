/*
 * Gives the app one lazily created preferences store, backed by the file common_data, with named
 * accessors for a token, a user id, a login phone and two flags. init must be called with the
 * Application before the first getInstance, because the base constructor reads that application.
 */
package com.ixrerix.cookbook.core.preference;

import android.app.Application;

public class PreferencesUtil extends BasePreferences {

    private static final String APP_CONFIG_ACCESS_TOKEN = "access_token";
    private static final String APP_CONFIG_USER_ID = "user_id";
    private static final String APP_CONFIG_LOGIN_PHONE = "phone";
    /**
     * Changing either flag key string hides values stored under the old key, so reads fall back to
     * their defaults.
     */
    private static final String APP_CONFIG_PRIVACY_AGREED = "privacy_agreed_2.0.0";
    private static final String APP_CONFIG_FIRST_OPEN = "first_open_2.0.0";

    public boolean isPrivacyAgreed() {
        return getBoolean(APP_CONFIG_PRIVACY_AGREED,false);
    }
    public void setPrivacyAgreed(boolean agree) {
        setBoolean(APP_CONFIG_PRIVACY_AGREED, agree);
    }

    public boolean isFirstOpen() {
        // Defaults to true when never set. setFirstOpen only ever stores false, so once it is
        // called this stays false until the entry is removed.
        return getBoolean(APP_CONFIG_FIRST_OPEN,true);
    }

    public void setFirstOpen() {
        setBoolean(APP_CONFIG_FIRST_OPEN, false);
    }

    public String getAccessToken(){
        return getString(APP_CONFIG_ACCESS_TOKEN);
    }

    public void setAccessToken(String accessToken){
        setString(APP_CONFIG_ACCESS_TOKEN, accessToken);
    }

    public String getUserId(){
        return getString(APP_CONFIG_USER_ID);
    }

    public void saveUserId(String userId){
        setString(APP_CONFIG_USER_ID, userId);
    }

    public String getLoginPhone(){
        return getString(APP_CONFIG_LOGIN_PHONE);
    }

    public void saveLoginPhone(String phone){
        setString(APP_CONFIG_LOGIN_PHONE, phone);
    }

    // BasePreferences settings
    private static PreferencesUtil sInstance;
    public static PreferencesUtil getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each making an instance.
        if (sInstance == null) {
            synchronized (PreferencesUtil.class) {
                if (sInstance == null) {
                    sInstance = new PreferencesUtil();
                }
            }
        }
        return sInstance;
    }

    public static void init(final Application application) {
        BasePreferences.sApplication = application;
    }

    @Override
    protected String getSPFileName() {
        return "common_data";
    }

}
