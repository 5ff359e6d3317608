package com.pritatec.sdk.m4399;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.Option;
import com.pritatec.sdk.m4399.ad.R;
import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.mob4399.adunion.model.NativeAdSize;

/**
 * Maps 4399 AdUnion listener callbacks onto AdResult events. Every event method reports
 * AdResult.create before it requests anything.
 */
public class M4399AdControlHandler extends BaseHandler {

    Handler mHandler = new Handler();
    private AdUnionBanner adUnionBanner;
    private AdUnionInterstitial adUnionInterstitial;
    private AdUnionVideo cachedFullScreenVideoAd;
    private boolean videoLoaded;
    protected ViewGroup adInsertViewRoot, adInsertView;
    @Override
    public String[] getCheckPermissions() {
        // Permissions the base handler checks before ads are requested.
        return new String[] {
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION",
        };
    }

    @Override
    public void initOnSplash(final Action1<Boolean> callback) {
        // An empty or missing "m4399.ad_app_id" skips init, and callback gets false.
        String adAppId = Config.GetInstance(getActivity()).getCustom("m4399.ad_app_id", "");
        MiliLog.d("adAppId = " + adAppId);
        if (!TextUtils.isEmpty(adAppId)){
            AdUnionParams auParams = new AdUnionParams.Builder(adAppId)
                    .setDebug(BuildConfig.DEBUG)
                    .build();
            // callback gets true on success, or false after the SDK's error message is logged.
            AdUnionSDK.init(getActivity(), auParams, new OnAuInitListener() {

                @Override
                public void onSucceed() {
                    MiliLog.d("4399 init success!");
                    callback.act(true);
                }

                @Override
                public void onFailed(String s) {
                    MiliLog.e("ad init error:%s", s);
                    callback.act(false);
                }
            });

            // Logged as soon as init is issued, whatever its outcome.
            MiliLog.i("AdUnion4399=>Version:" + AdUnionSDK.getSDKVersion());
        } else {
            callback.act(false);
        }
    }

    @Override
    public void eventAdSplash(String controlId, Option options, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        // The splash is placed in the window's decor view, above the activity content.
        new AdUnionSplash().loadSplashAd(getActivity(), (ViewGroup)getActivity().getWindow().getDecorView(), options.getAdId(), new OnAuSplashAdListener() {
            @Override
            public void onSplashExposure() {
                MiliLog.i("splash exposure");
                // Exposure is the only success signal, so loaded and open are reported together,
                // in that order.
                callback.act(AdResult.loaded);
                callback.act(AdResult.open);
            }

            @Override
            public void onSplashDismissed() {
                MiliLog.d("splash close");
                callback.act(AdResult.close);
            }

            @Override
            public void onSplashLoadFailed(String msg) {
                MiliLog.e("splash error:%s", msg);
                callback.act(AdResult.error);
            }

            @Override
            public void onSplashClicked() {
                MiliLog.d("splash click");
                callback.act(AdResult.click);
            }
        });
    }

    @Override
    protected ViewGroup getAdBannerView() {
        // Reuses the banner container if it exists. Otherwise m4399_layout_banner_root is inflated
        // into android.R.id.content, so later lookups find it.
        ViewGroup view = getActivity().findViewById(R.id.m4399_banner_container);
        if (view == null) {
            ViewGroup container = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            LayoutInflater.from(getActivity()).inflate(R.layout.m4399_layout_banner_root, container);
            view = container.findViewById(R.id.m4399_banner_container);
        }
        return view;
    }

    @Override
    public void eventAdBanner(String controlId, Option options, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        adUnionBanner = new AdUnionBanner(getActivity(), options.getAdId(), new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(View view) {
                callback.act(AdResult.loaded);
                MiliLog.i("banner-loaded");
                // Android refuses to add a view that already has a parent, so the SDK view is
                // detached first.
                if (view.getParent() != null){
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                getAdBannerView().removeAllViews();
                getAdBannerView().addView(view);
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onBannerFailed(String msg) {
                MiliLog.e("banner-error:%s", msg);
                callback.act(AdResult.error);
            }

            @Override
            public void onBannerClicked() {
                MiliLog.i("banner-clicked");
                // The banner is cleared on click as well as on close.
                callback.act(AdResult.click);
                if (getAdBannerView() != null) {
                    getAdBannerView().removeAllViews();
                }
            }

            @Override
            public void onBannerClosed() {
                MiliLog.i("banner-closed");
                callback.act(AdResult.close);
                if (getAdBannerView() != null) {
                    getAdBannerView().removeAllViews();
                }
            }
        });
        // The field keeps a reference to the banner instance while the ad loads.
        adUnionBanner.loadAd();
    }

    @Override
    public void eventAdInsert(String controlId, Option options, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        // The interstitial is shown as soon as it loads. The field is nulled on failure and on
        // close, so the next request builds a new instance.
        adUnionInterstitial = new AdUnionInterstitial(getActivity(), options.getAdId(), new OnAuInterstitialAdListener() {

            @Override
            public void onInterstitialLoaded() {
                MiliLog.i("insert-loaded");
                callback.act(AdResult.loaded);
                callback.act(AdResult.open);
                if (adUnionInterstitial != null) {
                    adUnionInterstitial.show();
                    // complete is reported right after show() is called, not when the user
                    // finishes viewing.
                    callback.act(AdResult.complete);
                }
            }

            @Override
            public void onInterstitialLoadFailed(String msg) {
                MiliLog.e("insert-error:%s", msg);
                callback.act(AdResult.error);
                adUnionInterstitial = null;
            }

            @Override
            public void onInterstitialClicked() {
                callback.act(AdResult.click);
            }

            @Override
            public void onInterstitialClosed() {
                callback.act(AdResult.close);
                adUnionInterstitial = null;
            }
        });
    }

    @Override
    public void eventAdVideo(String controlId, Option options, final Action1<AdResult> callback) {
        MiliLog.d("===eventAdVideo===");
        callback.act(AdResult.create);
        // A cached instance is shown directly once loaded (while it loads, this call gets error).
        // Its events still go to the callback captured when that instance was created.
        if (cachedFullScreenVideoAd != null) {
            MiliLog.d("播放");
            if (videoLoaded) {
                cachedFullScreenVideoAd.show();
            } else {
                callback.act(AdResult.error);
            }
        } else {
            videoLoaded = false;
            cachedFullScreenVideoAd = new AdUnionVideo(getActivity(), options.getAdId(), new OnAuVideoAdListener() {

                @Override
                public void onVideoAdLoaded() {
                    MiliLog.i("video-loaded");
                    callback.act(AdResult.loaded);
                    videoLoaded = true;
                    if (cachedFullScreenVideoAd != null) {
                        // Shown immediately on load, so loading and playing are one step.
                        cachedFullScreenVideoAd.show();
                    }
                }

                @Override
                public void onVideoAdShow() {
                    MiliLog.d("video onVideoAdShow");
                    callback.act(AdResult.open);
                }

                @Override
                public void onVideoAdFailed(String msg) {
                    MiliLog.e("video-error msg:%s", msg);
                    callback.act(AdResult.error);
                    cachedFullScreenVideoAd = null;
                }

                @Override
                public void onVideoAdClicked() {
                    callback.act(AdResult.click);
                }

                @Override
                public void onVideoAdClosed() {
                    MiliLog.d("video onVideoAdClosed");
                    callback.act(AdResult.close);
                    cachedFullScreenVideoAd = null;
                }

                @Override
                public void onVideoAdComplete() {
                    // 完播回调
                    MiliLog.d(">>>> video ad complete <<<<<");
                    callback.act(AdResult.complete);
                    // Completion also clears the cache, so a later close finds the field already
                    // null.
                    cachedFullScreenVideoAd = null;
                }
            });
        }

    }

    @Override
    public void eventAdNativeBanner(String controlId, Option options, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        // The ad fills the width and wraps its height. It goes into the shared banner container,
        // which close empties.
        new AdUnionNative(getActivity(), options.getAdId(), new NativeAdSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), new AuNativeAdListener() {

            @Override
            public void onNativeAdLoaded(View view) {
                callback.act(AdResult.loaded);
                getAdBannerView().addView(view);
            }

            @Override
            public void onNativeAdError(String msg) {
                // 请求广告失败回调
                MiliLog.d(msg);
                callback.act(AdResult.error);
            }

            @Override
            public void onNativeAdExposure() {
                // Here complete is reported before open, the reverse of the native insert order.
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
                MiliLog.d("banner-open");
            }

            @Override
            public void onNativeAdClicked() {
                callback.act(AdResult.click);
            }

            @Override
            public void onNativeAdClosed() {
                callback.act(AdResult.close);
                getAdBannerView().removeAllViews();
            }

        });
    }

    @Override
    public void eventAdNativeInsert(String controlId, final Option options, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        // The overlay is inflated into the decor view, so it covers the activity content.
        ViewGroup viewGroup = (ViewGroup)getActivity().getWindow().getDecorView();
        new AdUnionNative(getActivity(), options.getAdId(), new NativeAdSize(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT), new AuNativeAdListener(){


            @Override
            public void onNativeAdLoaded(View view) {
                MiliLog.d("原生广告加载成功");
                callback.act(AdResult.loaded);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                String layout = options.getLayout();
                // getIdentifier returns 0 for an unknown layout name, which selects
                // m4399_ad_insert instead. A custom layout must contain both m4399_insert_root and
                // m4399_layout_container.
                int resourceId = getActivity().getResources().getIdentifier(layout, "layout", getActivity().getPackageName());
                inflater.inflate(resourceId > 0 ? resourceId : R.layout.m4399_ad_insert, viewGroup);
                adInsertViewRoot = getActivity().findViewById(R.id.m4399_insert_root);
                adInsertView = adInsertViewRoot.findViewById(R.id.m4399_layout_container);
                if (view != null)
                {
                    // Clears the container so it holds only this ad view.
                    if (adInsertView.getChildCount() > 0) {
                        adInsertView.removeAllViews();
                    }
                    adInsertView.addView(view);
                }
            }

            @Override
            public void onNativeAdError(String msg) {
                // 请求广告失败回调
                MiliLog.d("native-onNativeAdError: " + msg);
                callback.act(AdResult.error);
            }

            @Override
            public void onNativeAdExposure() {
                MiliLog.d("native-onNativeAdExposure");
                callback.act(AdResult.open);
                callback.act(AdResult.complete);
            }

            @Override
            public void onNativeAdClicked() {
                MiliLog.d("native-onNativeAdClicked");
                callback.act(AdResult.click);
            }

            @Override
            public void onNativeAdClosed() {
                MiliLog.d("native-onNativeAdClosed");
                // Removes the inflated root from the decor view, then drops the reference.
                viewGroup.removeView(adInsertViewRoot);
                adInsertViewRoot = null;
                callback.act(AdResult.close);
            }
        });
    }


}
