// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
// The native ad reports its exposure once the app has placed it.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

public class AdUnionNative {

    public AdUnionNative(Activity activity, final String adId, NativeAdSize size, final AuNativeAdListener listener) {
        final View ad = Placeholder.make(activity, 0xFFEF6C00, size.height, new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdClosed();
            }
        });
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adId.isEmpty()) {
                    listener.onNativeAdError("empty ad id");
                    return;
                }
                listener.onNativeAdLoaded(ad);
                if (ad.getParent() != null) {
                    Placeholder.MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onNativeAdExposure();
                        }
                    });
                }
            }
        });
    }
}
