package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.util.Log;

/** Stand-in for a phone maker's push SDK internal (not on this machine): its start step only logs. */
public class a_2 {
    public static void start(a_2 sdk, Context context) {
        Log.i("MzPush", "no vendor push channel on this machine");
    }
}
