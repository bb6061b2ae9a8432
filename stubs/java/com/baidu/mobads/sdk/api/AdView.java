/*
 * Stand-in for the banner AdView of the Baidu Mobile Ads SDK. Ad services are not rebuilt here:
 * this plain view shows no ad and, once attached to a window, reports onAdFailed to its listener,
 * so the app handles it as a banner that failed to load (adSettings/AdViewLoadListener.java).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private final String adPlaceId;
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (listener != null) {
                listener.onAdFailed("no ad service in this build (ad place " + adPlaceId + ")");
            }
        });
    }
}
