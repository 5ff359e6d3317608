// Stand-in for the 4399 AdUnion ad SDK.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner extends Placeholder {
    private final String adId;
    private final OnAuBannerAdListener listener;

    public AdUnionBanner(Activity activity, String adId, OnAuBannerAdListener listener) {
        super(activity, 0xFF2E7D32, -2, listener::onBannerClicked, listener::onBannerClosed);
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAd() {
        load(adId, listener::onBannerFailed, () -> listener.onBannerLoaded(view));
    }
}
