package com.aliyun.ams.emas.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Push SDK stand-in (the SDK is not served): the service notification intents are addressed to. */
public class MsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
