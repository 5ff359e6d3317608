package com.pritatec.sdk.m4399;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as a user does: SplashActivity, its splash ad run out, then the ImplMainActivity it asked for. */
final class Launch {
    static ActivityController<SplashActivity> splash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(Duration.ofSeconds(5));
        return splash;
    }

    static ActivityController<ImplMainActivity> main() {
        Intent next = shadowOf(splash().get()).getNextStartedActivity();
        return Robolectric.buildActivity(ImplMainActivity.class, next).setup();
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
