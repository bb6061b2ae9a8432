/*
 * Stand-in for the AdViewListener of the Baidu Mobile Ads SDK: the callbacks that
 * adSettings/AdViewLoadListener.java implements. The stand-in AdView only calls onAdFailed.
 */
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdShow(JSONObject info);

    void onAdClick(JSONObject info);

    void onAdFailed(String reason);

    void onAdSwitch();

    void onAdReady(AdView adView);

    void onAdClose(JSONObject info);
}
