// Stand-in for the Unity engine (not rebuilt here): logs and keeps each message sent to the game.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String> messages = new ArrayList<>();

    /**
     * Unlike Unity, which invokes the named method on a scene GameObject, this stub only records
     * the call.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        String sent = gameObject + "." + method + "(" + message + ")";
        Log.i("Unity", sent);
        messages.add(sent);
    }
}
