// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
    private final Activity activity;
    private final View ad;

    public AdUnionInterstitial(Activity activity, final String adId, final OnAuInterstitialAdListener listener) {
        this.activity = activity;
        ad = Placeholder.make(activity, 0xFF6A1B9A, -1, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialClosed();
            }
        });
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adId.isEmpty()) {
                    listener.onInterstitialLoadFailed("empty ad id");
                } else {
                    listener.onInterstitialLoaded();
                }
            }
        });
    }

    public void show() {
        Placeholder.cover(activity, ad);
    }
}
