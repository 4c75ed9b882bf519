package com.aliyun.ams.emas.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Push SDK stand-in (the SDK is not served): the service push channel messages are handed to. */
public class AgooMessageIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
