/*
 * Creates a Baidu banner AdView, sizes it from the screen and a base aspect ratio, and adds it to
 * a RelativeLayout container. Every callback logs under the ADVERT tag; a load failure also hides
 * the view given to the constructor.
 */
package com.ixrerix.cookbook.adSettings;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.ixrerix.cookbook.core.utils.Logger;

import org.json.JSONObject;

public class AdViewLoadListener implements AdViewListener {

    private final static String TAG = "ADVERT";

    /**
     * The view hidden on load failure; bindBannerView passes the ad container here.
     */
    final private View layout;

    /**
     * 把广告栏放到容器布局里
     * @param adView	 广告容器View
     * @param adPlaceId	 广告位ID
     */
    public static void bindBannerView(Context context, RelativeLayout adView, String adPlaceId, int adBaseW, int adBaseH) {

        // 创建广告View
        AdView adview = new AdView(context, adPlaceId);
        // 设置监听器
        adview.setListener(new AdViewLoadListener(adView));

        // 重新设置广告View尺寸
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        w.getDefaultDisplay().getMetrics(dm);

        // Takes the shorter screen side, so the banner width fits either orientation.
        int screenW = dm.widthPixels < dm.heightPixels ? dm.widthPixels : dm.heightPixels;
        int adViewW = screenW;
        // Keeps the base aspect ratio with integer math: a 1080-pixel side and a 600×90 base give
        // 1080*90/600 = 162; an adBaseW of zero throws ArithmeticException.
        int adViewH = screenW * adBaseH / adBaseW;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adViewW, adViewH);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adView.addView(adview, params);
    }

    public AdViewLoadListener(View view){
        layout = view;
    }

    @Override
    public void onAdShow(JSONObject info) {
        // 广告已经渲染出来
        Logger.i(TAG, "onAdShow "+info.toString());
    }

    @Override
    public void onAdClick(JSONObject info) {
        // 广告点击
        Log.i(TAG, "onAdClick ");
    }

    @Override
    public void onAdFailed(String reason) {

        // 广告加载失败
        Logger.i(TAG, "onAdFailed " + reason);
        // Collapses the container so a failed banner takes up no space.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdSwitch() {
        // 广告切换
        Log.i(TAG, "onAdSwitch");
    }

    @Override
    public void onAdReady(AdView adView) {
        Logger.i(TAG, "onAdReady "+adView);
    }

    @Override
    public void onAdClose(JSONObject info) {
        // 广告被关闭
        Log.i(TAG, "onAdClose");
    }
}
