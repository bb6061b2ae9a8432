package com.ixrerix.cookbook.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.ixrerix.cookbook.bean.app.ShareInfo;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    /** What LoginResponse stores after a login. */
    private void logIn(String token, String userId) {
        UserInfo userInfo = new UserInfo();
        userInfo.id = userId;
        AppApplication.sApplication.setToken(token);
        AppApplication.sApplication.setUserId(userId);
        AppApplication.sApplication.setUserInfo(userInfo);
        AppApplication.sApplication.setShareInfo(new ShareInfo());
    }

    /** The id LoginResponse sets is the one the search history reads (getUserId_2). */
    @Test
    public void setUserIdIsReadBackByGetUserId2() {
        logIn("token-1", "42");
        assertEquals("42", AppApplication.sApplication.getUserId_2());
        assertEquals("token-1", AppApplication.getAccessToken());
    }

    /** Logging out (SettingsActivity) leaves no token, user id, user or share info. */
    @Test
    public void clearLoginInfoLeavesNoToken() {
        logIn("token-1", "42");
        AppApplication.sApplication.clearLoginInfo();
        assertTrue(TextUtils.isEmpty(AppApplication.getAccessToken()));
        assertTrue(TextUtils.isEmpty(PreferencesUtil.getInstance().getAccessToken()));
        assertEquals("", AppApplication.sApplication.getUserId_2());
        assertNull(AppApplication.sApplication.getUserInfo());
        assertNull(AppApplication.sApplication.getShareInfo());
    }
}
