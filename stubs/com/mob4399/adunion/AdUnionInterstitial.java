// Stand-in for the 4399 AdUnion ad SDK.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial extends Placeholder {
    public AdUnionInterstitial(Activity activity, String adId, OnAuInterstitialAdListener listener) {
        super(activity, 0xFF6A1B9A, -1, listener::onInterstitialClicked, listener::onInterstitialClosed);
        load(adId, listener::onInterstitialLoadFailed, listener::onInterstitialLoaded);
    }

    public void show() {
        cover();
    }
}
