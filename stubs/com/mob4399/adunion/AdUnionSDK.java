// Stand-in for the 4399 AdUnion ad SDK.
package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    public static void init(Context context, AdUnionParams params, OnAuInitListener listener) {
        Placeholder.load(params.appId, listener::onFailed, listener::onSucceed);
    }

    public static String getSDKVersion() {
        return "stand-in 1.0";
    }
}
