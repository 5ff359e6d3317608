// Stand-in for an outside start request (not available here): logs the call.
package com.gametool.game;

import android.app.Activity;
import android.util.Log;

public class Base {
    public static void postRequest(Activity activity) {
        Log.i("Base", "postRequest");
    }
}
