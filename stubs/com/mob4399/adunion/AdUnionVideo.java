// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
// A shown video reports show, then complete once it has played.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    static final long PLAY_MS = 5000;
    private final Activity activity;
    private final OnAuVideoAdListener listener;
    private final View ad;

    public AdUnionVideo(Activity activity, final String adId, final OnAuVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        ad = Placeholder.make(activity, 0xFFC62828, -1, new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdClosed();
            }
        });
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adId.isEmpty()) {
                    listener.onVideoAdFailed("empty ad id");
                } else {
                    listener.onVideoAdLoaded();
                }
            }
        });
    }

    public void show() {
        Placeholder.cover(activity, ad);
        listener.onVideoAdShow();
        Placeholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdComplete();
            }
        }, PLAY_MS);
    }
}
