/*
 * Converts between dp and pixels using the display density, and reads the screen width and height
 * in pixels.
 */
package com.ixrerix.cookbook.phonelogin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    //根据手机的分辨率从 dp 的单位 转成为 px
    public static int dp2px(Context context, float dpValue) {
        // If the density can't be read, for example with a null context, the input is returned as
        // an int. Adding 0.5 rounds positive values to nearest: 10.3 dp at density 2.0 gives 20.6
        // + 0.5, so 21.
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    //根据手机的分辨率从 px 的单位 转成为 dp
    public static int px2dp(Context context, float pxValue) {
        // Same fallback and rounding: 45 px at density 3.0 gives 15.0 + 0.5, so 15.
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    // 获取手机宽度的像素点
    public static int getPhoneWidthPixels(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Its fields start at zero, so without a window manager the result is 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.widthPixels;
    }

    // 获取手机高度的像素点
    public static int getPhoneHeightPixels(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

}
