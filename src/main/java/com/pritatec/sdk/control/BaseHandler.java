/*
 * Base for an ad network's handler. A subclass supplies its permissions, its splash-time init and
 * one method per ad type. This class requests the missing permissions and dispatches a control to
 * the method of its type. Both shared methods use the activity, so setActivity must run first.
 */
package com.pritatec.sdk.control;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliLog;

import java.util.Arrays;

/** An ad SDK's handler: works for one activity and shows each control by its type. */
public abstract class BaseHandler {
    /**
     * Each activity that calls setActivity replaces it, so after the splash it is the main
     * activity.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract String[] getCheckPermissions();

    public abstract void initOnSplash(Action1<Boolean> callback);

    protected abstract ViewGroup getAdBannerView();

    public abstract void eventAdSplash(String controlId, Option options, Action1<AdResult> callback);

    public abstract void eventAdBanner(String controlId, Option options, Action1<AdResult> callback);

    public abstract void eventAdInsert(String controlId, Option options, Action1<AdResult> callback);

    public abstract void eventAdVideo(String controlId, Option options, Action1<AdResult> callback);

    public abstract void eventAdNativeBanner(String controlId, Option options, Action1<AdResult> callback);

    public abstract void eventAdNativeInsert(String controlId, Option options, Action1<AdResult> callback);

    /** Requests, through the activity, the permissions of getCheckPermissions() not yet granted. */
    public void checkPermissions() {
        String[] missing = Arrays.stream(getCheckPermissions())
                .filter(p -> activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
                .toArray(String[]::new);
        if (missing.length > 0) {
            MiliLog.d("request permissions " + Arrays.toString(missing));
            // The request is asynchronous, with request code 1; this method returns before the
            // user answers.
            activity.requestPermissions(missing, 1);
        }
    }

    /** Reads the control's Option and calls the eventAd method of its type. */
    public void event(String controlId, Action1<AdResult> callback) {
        // controlId must be a key under controls in config.json, and the first Config read uses
        // this activity for its assets.
        Option option = Config.GetInstance(activity).getOption(controlId);
        // A type outside these six runs nothing, and the callback is never called.
        switch (option.getType()) {
            case "splash": eventAdSplash(controlId, option, callback); break;
            case "banner": eventAdBanner(controlId, option, callback); break;
            case "insert": eventAdInsert(controlId, option, callback); break;
            case "video": eventAdVideo(controlId, option, callback); break;
            case "native_banner": eventAdNativeBanner(controlId, option, callback); break;
            case "native_insert": eventAdNativeInsert(controlId, option, callback); break;
        }
    }
}
