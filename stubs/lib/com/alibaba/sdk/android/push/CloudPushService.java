package com.alibaba.sdk.android.push;

import android.content.Context;

/** Push SDK stand-in (the SDK is not served): the push service the app registers the device with. */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void setPushIntentService(Class<?> intentService);

    void setNotificationSmallIcon(int iconId);

    String getDeviceId();

    String getUTDeviceId();
}
