package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for one phone maker's push receiver (its SDK and channel are not on this machine). No
 * vendor messages arrive; an intent handed over is only logged.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(this, context, intent);
    }

    public static void handleIntent(MzPushMessageReceiver receiver, Context context, Intent intent) {
        Log.i("MzPushMessageReceiver", "vendor push intent, no vendor channel here: " + intent);
    }
}
