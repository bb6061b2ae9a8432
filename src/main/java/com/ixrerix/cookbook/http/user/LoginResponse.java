/*
 * Handles a successful login reply: stores the access token, user id, user info and share info on
 * the application object, then, unless the screen is the home screen, sets an OK result whose
 * intent carries a true "result" extra and closes the screen.
 */
package com.ixrerix.cookbook.http.user;

import android.app.Activity;

import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.ui.HomeActivity;

import java.lang.ref.WeakReference;

public class LoginResponse extends HttpResponse<UserInfo.UserData> {

    /**
     * Held weakly, so a reply that arrives after the screen has been collected is dropped, session
     * data included.
     */
    private final WeakReference<Activity> reference;

    public LoginResponse(Activity loadingView) {
        super(loadingView);
        reference = new WeakReference<>(loadingView);
    }

    @Override
    public void onSuccess(UserInfo.UserData userData) {
        if (reference.get() != null) {
            Activity activity = reference.get();
            String token = userData.access_token;
            String userId = userData.user_info.id;
            AppApplication.sApplication.setToken(token);
            AppApplication.sApplication.setUserId(userId);
            AppApplication.sApplication.setUserInfo(userData.user_info);
            AppApplication.sApplication.setShareInfo(userData.share_info);
            if (activity instanceof HomeActivity) {
                return;
            }
            activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("result", true));
            activity.finish();
        }
    }
}
