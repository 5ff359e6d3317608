// Stand-in for the 4399 AdUnion ad SDK (an ad service, not rebuilt here): see stubs/com/mob4399/adunion/Placeholder.java.
package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    public static void init(Context context, final AdUnionParams params, final OnAuInitListener listener) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (params.appId.isEmpty()) {
                    listener.onFailed("empty app id");
                } else {
                    listener.onSucceed();
                }
            }
        });
    }

    public static String getSDKVersion() {
        return "stand-in 1.0";
    }
}
