// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner {
    private final String adId;
    private final OnAuBannerAdListener listener;
    private final View ad;

    public AdUnionBanner(Activity activity, String adId, final OnAuBannerAdListener listener) {
        this.adId = adId;
        this.listener = listener;
        ad = Placeholder.make(activity, 0xFF2E7D32, -2, new Runnable() {
            @Override
            public void run() {
                listener.onBannerClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onBannerClosed();
            }
        });
    }

    public void loadAd() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adId.isEmpty()) {
                    listener.onBannerFailed("empty ad id");
                } else {
                    listener.onBannerLoaded(ad);
                }
            }
        });
    }
}
