/*
 * Configuration for the monitoring setup, filled in through Builder and read by Apm. Builder
 * collects the values, and build enforces a 128-character limit on userId, userNick and channel
 * before calling the private constructor. isOnline alone derives its answer lazily, from the app's
 * manifest meta-data, and caches it in onlineFlag.
 */
package com.aliyun.emas.apm;

import app.util.ViewUtils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.aliyun.emas.apm.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ApmOptions {

    private final Application application;

    private final String appKey;

    private final String appSecret;

    private final String rsaPublicKey;

    private final List<Class<? extends BaseComponent>> components;

    private final boolean openDebug;

    private final String userId;

    private final String userNick;

    private final String channel;

    /**
     * Null until isOnline first runs; after that it holds the cached answer.
     */
    private Boolean onlineFlag = null ;

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Derived from the Application on each call, so application must be set before this is used.
     */
    public String getApplicationId() {
        return application.getPackageName();
    }

    public String getChannel() {
        return channel;
    }

    public List<Class<? extends BaseComponent>> getComponents() {
        return components;
    }

    public String getRsaPublicKey() {
        return rsaPublicKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public boolean isOnline() {
        // The first computed result is returned from here on later calls, so changes to the
        // meta-data are not seen afterwards.
        if (onlineFlag != null) {
            return onlineFlag;
        } else{
            // Set to true before the lookup, so that default stands if the meta-data key is
            // missing, the PackageManager is null or the package lookup throws
            // NameNotFoundException.
            onlineFlag = true;
        }

        PackageManager packageManager = application.getPackageManager();
        if (packageManager != null) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if(applicationInfo != null && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey("emas_apm_pre_enable")
                ) {
                    boolean preEnabled = applicationInfo.metaData.getBoolean("emas_apm_pre_enable");
                    // Inverts the flag: emas_apm_pre_enable=true gives false, and
                    // emas_apm_pre_enable=false gives true.
                    onlineFlag = preEnabled ? false : true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return onlineFlag;
    }

    public boolean isOpenDebug() {
        return this.openDebug;
    }

    private ApmOptions(
            Application application,
            String appKey,
            String appSecret,
            String rsaPublicKey,
            List<Class<? extends BaseComponent>> components,
            String userId,
            String userNick,
            String channel,
            boolean openDebug
    ) {
        this.application = application;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.rsaPublicKey = rsaPublicKey;
        // Stores the builder's list itself, not a copy, so components added to that Builder after
        // build also appear here.
        this.components = components;
        this.userId =  userId;
        this.userNick =  userNick;
        this.channel = channel;
        this.openDebug = openDebug;
    }

    public static final class Builder {

        private Application application;

        private String appKey;

        private String appSecret;

        private String rsaPublicKey;

        private List<Class<? extends BaseComponent>> components;

        private boolean openDebug;

        private String userId;

        private String userNick;

        private String channel;

        public Builder() {
            // Starts with an empty list so addComponent never appends to null.
            components = new ArrayList<Class<? extends BaseComponent>>();
            openDebug = false;
        }

        public Builder(ApmOptions options) {
            this.application = options.application;
            this.appKey = options.appKey;
            this.appSecret = options.appSecret;
            this.rsaPublicKey = options.rsaPublicKey;
            // Copies the component list into a new list, so adding components to this builder
            // leaves the source options' list unchanged.
            this.components = new ArrayList<Class<? extends BaseComponent>>(options.components);
        }

        /**
         * 设置Application
         */
        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        /**
         * 须设置，非空
         */
        public Builder setAppKey(String appKey) {
            ViewUtils.checkNotEmpty(appKey, "AppKey must be set.");
            this.appKey = appKey;
            return this;
        }

        /**
         * 须设置，非空
         */
        public Builder setAppSecret(String appSecret) {
            ViewUtils.checkNotEmpty(appSecret, "AppSecret must be set.");
            this.appSecret = appSecret;
            return this;
        }

        /**
         * 须设置，非空
         */
        public Builder setRsaPublicKey(String rsaPublicKey) {
            ViewUtils.checkNotEmpty(rsaPublicKey, "RsaPublicKey must be set.");
            this.rsaPublicKey = rsaPublicKey;
            return this;
        }

        /**
         * 需要开启的组件功能
         */
        public Builder addComponent(Class<? extends BaseComponent> component) {
            // Appends without checking, so adding the same component twice keeps both entries.
            components.add(component);
            return this;
        }

        /**
         * 设置Debug模式开关
         */
        public Builder openDebug(boolean openDebug) {
            this.openDebug = openDebug;
            return this;
        }

        /**
         * 设置UserId
         */
        public Builder setUserId(String userId) {
            // No length check happens here; build applies it.
            this.userId = userId;
            return this;
        }

        /**
         * 设置UserNick
         */
        public Builder setUserNick(String userNick) {
            this.userNick = userNick;
            return this;
        }

        /**
         * 设置渠道信息
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ApmOptions build() {
            // A value over 128 characters throws in a debuggable app and is reset to null
            // otherwise; null and empty values pass. For example, a 200-character userId in a
            // non-debuggable app yields options with a null userId.
            if(! TextUtils.isEmpty(this.userId) && this.userId.length() > 128){
                if(CommonUtils.isDebuggable(this.application)){
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                this.userId = null;
            }

            // The checks run in the order userId, userNick, channel, so in a debuggable app the
            // first overlong field is the one reported.
            if(! TextUtils.isEmpty(this.userNick) && this.userNick.length() > 128){
                if(CommonUtils.isDebuggable(this.application)){
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                this.userNick = null;
            }

            if(! TextUtils.isEmpty(this.channel) && this.channel.length() > 128){
                if(CommonUtils.isDebuggable(this.application)){
                    throw new IllegalArgumentException("channel is longer than 128 char");
                }
                this.channel = null;
            }

            // Fields that were never set stay null, and openDebug is false unless openDebug(true)
            // was called.
            return new ApmOptions(application, appKey, appSecret, rsaPublicKey, components, userId, userNick,channel, openDebug);
        }
    }

}
