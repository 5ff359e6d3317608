/*
 * Thin wrapper over android.util.Log; tests read these lines back by the MiliLog tag.
 */
package com.pritatec.sdk;

import android.util.Log;

/** Logs under one tag; the message is formatted only when args are given. */
public final class MiliLog {
    private static final String TAG = "MiliLog";

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void i(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        // Without args the text is passed as is, so a message like "50%" never reaches
        // String.format and cannot make it throw.
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
