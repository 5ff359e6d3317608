/*
 * The handler needs this activity before checkPermissions and event run. It is registered with
 * MiliControl so the game activity started next can reach it.
 */
package com.pritatec.sdk.m4399;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.MiliLog;

/** The start: sets up the 4399 ad handler, shows the splash ad, then opens ImplMainActivity. */
public class ImplSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M4399AdControlHandler handler = new M4399AdControlHandler();
        handler.setActivity(this);
        MiliControl.GetInstance(this).setHandler(handler);
        handler.checkPermissions();
        // A failed init skips the ad and goes straight to the game.
        handler.initOnSplash(inited -> {
            if (!inited) {
                startMain();
                return;
            }
            handler.event("splash", result -> {
                MiliLog.d("splash ad: " + result);
                // create, loaded and open only log; the game starts once the ad closes or fails.
                if (result == AdResult.close || result == AdResult.error) {
                    startMain();
                }
            });
        });
    }

    private void startMain() {
        startActivity(new Intent(this, ImplMainActivity.class));
        // finish() removes the splash, so Back from the game does not return here.
        finish();
    }
}
