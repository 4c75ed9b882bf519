package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Push SDK stand-in (the SDK and its push channel are not served). register gives the device a push
 * id made on this machine, kept in the app's preferences so it stays the same across starts, and
 * answers on the main thread as the SDK does. No messages arrive: there is no push server here.
 */
public final class PushServiceFactory {
    static PushInitConfig config;
    static final Service service = new Service();

    public static void init(PushInitConfig pushInitConfig) {
        config = pushInitConfig;
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }

    static final class Service implements CloudPushService {
        Class<?> intentService;
        int notificationSmallIcon;
        SharedPreferences ids;

        @Override
        public void register(Context context, CommonCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            if (config == null || TextUtils.isEmpty(config.appKey) || TextUtils.isEmpty(config.appSecret)) {
                main.post(() -> callback.onFailed("INIT_FAILED", "PushServiceFactory.init was not given an app key and secret"));
                return;
            }
            ids = context.getApplicationContext().getSharedPreferences("push_service", Context.MODE_PRIVATE);
            String deviceId = getDeviceId();
            main.post(() -> callback.onSuccess(deviceId));
        }

        @Override
        public void setPushIntentService(Class<?> intentService) {
            this.intentService = intentService;
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            notificationSmallIcon = iconId;
        }

        @Override
        public String getDeviceId() {
            return id("device_id");
        }

        @Override
        public String getUTDeviceId() {
            return id("ut_device_id");
        }

        /** Made once on this machine, then read back; empty before register. */
        private synchronized String id(String key) {
            if (ids == null) {
                return "";
            }
            String id = ids.getString(key, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                ids.edit().putString(key, id).apply();
            }
            return id;
        }
    }
}
