package com.pritatec.sdk.m4399;

import android.os.Bundle;

import com.game.send.photo;
import com.gametool.game.Base;

public class SplashActivity extends ImplSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate.
        photo.r(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart.
        Base.postRequest(this);
        super.onStart();
    }


}
