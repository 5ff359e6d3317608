/*
 * Both methods reach the ad handler through MiliControl, which holds one only after setHandler has
 * run, as ImplSplashActivity does; until then getHandler() returns null and these calls fail.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.pritatec.core.type.Action1;

/** The game's activity: the ad handler works for it, and the game shows ads through ShowAd. */
public class AdOfMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiliControl.GetInstance(this).getHandler().setActivity(this);
    }

    public void ShowAd(String controlId, Action1<AdResult> callback) {
        MiliControl.GetInstance(this).getHandler().event(controlId, callback);
    }
}
