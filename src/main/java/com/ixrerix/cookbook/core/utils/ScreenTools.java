package com.ixrerix.cookbook.core.utils;

import android.content.Context;

import com.ixrerix.cookbook.phonelogin.AppUtils;

/**
 * Screen sizes for one context; the measuring itself is AppUtils'.
 */
public class ScreenTools {

    private final Context mContext;

    private ScreenTools(Context context) {
        mContext = context;
    }

    public static ScreenTools instance(Context context) {
        // A new instance on every call; nothing is cached here.
        return new ScreenTools(context);
    }

    public int getScreenWidth() {
        return AppUtils.getPhoneWidthPixels(mContext);
    }
}
