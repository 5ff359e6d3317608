// Stand-in for the 4399 AdUnion ad SDK.
// A native ad reports its exposure once the app has placed it.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

public class AdUnionNative extends Placeholder {
    public AdUnionNative(Activity activity, String adId, NativeAdSize size, AuNativeAdListener listener) {
        super(activity, 0xFFEF6C00, size.height, listener::onNativeAdClicked, listener::onNativeAdClosed);
        load(adId, listener::onNativeAdError, () -> {
            listener.onNativeAdLoaded(view);
            if (view.getParent() != null) {
                MAIN.post(listener::onNativeAdExposure);
            }
        });
    }
}
