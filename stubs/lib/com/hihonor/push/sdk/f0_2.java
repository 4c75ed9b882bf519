package com.hihonor.push.sdk;

import android.content.ServiceConnection;

/** Stand-in for a phone maker's push SDK internal (not served): its connection to the vendor push service. */
public interface f0_2 extends ServiceConnection {
}
