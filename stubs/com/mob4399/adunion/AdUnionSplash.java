// Stand-in for the 4399 AdUnion ad SDK.
// A shown splash dismisses itself after a countdown.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {
    public void loadSplashAd(Activity activity, ViewGroup container, String adId, OnAuSplashAdListener listener) {
        Placeholder ad = new Placeholder(activity, 0xFF1565C0, -1, listener::onSplashClicked, listener::onSplashDismissed);
        Placeholder.load(adId, listener::onSplashLoadFailed, () -> {
            container.addView(ad.view);
            listener.onSplashExposure();
            Placeholder.MAIN.postDelayed(() -> {
                if (ad.view.getParent() != null) {
                    ad.remove();
                    listener.onSplashDismissed();
                }
            }, 3000);
        });
    }
}
