// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
// A shown splash dismisses itself after a countdown.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {
    static final long COUNTDOWN_MS = 3000;

    public void loadSplashAd(Activity activity, final ViewGroup container, final String adId,
                             final OnAuSplashAdListener listener) {
        final Runnable dismissed = new Runnable() {
            @Override
            public void run() {
                listener.onSplashDismissed();
            }
        };
        final View ad = Placeholder.make(activity, 0xFF1565C0, -1, new Runnable() {
            @Override
            public void run() {
                listener.onSplashClicked();
            }
        }, dismissed);
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adId.isEmpty()) {
                    listener.onSplashLoadFailed("empty ad id");
                    return;
                }
                container.addView(ad);
                listener.onSplashExposure();
                Placeholder.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ad.getParent() != null) {
                            Placeholder.remove(ad);
                            dismissed.run();
                        }
                    }
                }, COUNTDOWN_MS);
            }
        });
    }
}
