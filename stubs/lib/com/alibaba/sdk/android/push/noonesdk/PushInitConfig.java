package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

/** Push SDK stand-in (the SDK is not served): what PushServiceFactory.init is given. */
public final class PushInitConfig {
    public final Application application;
    public final String appKey;
    public final String appSecret;

    PushInitConfig(Builder builder) {
        application = builder.application;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    public static final class Builder {
        private Application application;
        private String appKey;
        private String appSecret;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}
