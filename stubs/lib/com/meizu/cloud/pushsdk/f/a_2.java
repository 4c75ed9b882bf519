package com.meizu.cloud.pushsdk.f;

import android.util.Log;

/** Stand-in for a phone maker's push SDK internal (not on this machine): its two steps only log. */
public final class a_2 {
    public static void for__3() {
        Log.i("MzPush", "no vendor push channel on this machine");
    }

    public static void if__3() {
        Log.i("MzPush", "no vendor push channel on this machine");
    }
}
