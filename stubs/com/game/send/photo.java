// Stand-in for an outside start hook (not available here): logs the call.
package com.game.send;

import android.app.Activity;
import android.util.Log;

public class photo {
    public static void r(Activity activity) {
        Log.i("photo", "r");
    }
}
