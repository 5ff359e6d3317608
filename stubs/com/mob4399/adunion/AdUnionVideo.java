// Stand-in for the 4399 AdUnion ad SDK.
// A shown video reports show, then complete once it has played, unless closed before.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo extends Placeholder {
    private final OnAuVideoAdListener listener;

    public AdUnionVideo(Activity activity, String adId, OnAuVideoAdListener listener) {
        super(activity, 0xFFC62828, -1, listener::onVideoAdClicked, listener::onVideoAdClosed);
        this.listener = listener;
        load(adId, listener::onVideoAdFailed, listener::onVideoAdLoaded);
    }

    public void show() {
        cover();
        listener.onVideoAdShow();
        MAIN.postDelayed(() -> {
            if (view.getParent() != null) {
                listener.onVideoAdComplete();
            }
        }, 5000);
    }
}
