/*
 * Entry point for the monitoring setup. preStart stores the options and hooks the lifecycle
 * tracker into the Application. start then initializes ApmContext once and starts ApmCore only in
 * the main process. The setters push user identity changes to ApmCore and publish them as events.
 * The shared started flag gates all of this: start reads the options that preStart stores, and the
 * setters do nothing until start has succeeded.
 */
package com.aliyun.emas.apm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.listener.AppLifecycleTracker;

import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;
import com.aliyun.emas.apm.util.CommonUtils;
import com.aliyun.emas.apm.util.ProcessUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class Apm {

    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static ApmOptions options;

    /**
     * 保存配置并注册应用生命周期监听
     */
    public static void preStart(ApmOptions opt){
        if(started.get()) return;
        options = opt;
        Application application = opt.getApplication();
        AppLifecycleTracker tracker = AppLifecycleTracker.instance;
        // The tracker's registered flag is checked under the tracker's lock, so the callbacks are
        // registered with the Application only once even when preStart runs again.
        synchronized (tracker) {
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
        tracker.addListener(ApmCore.getInstance());
    }

    /**
     * 启动APM的初始化流程
     */
    public static boolean start(){
        try {
            // compareAndSet lets only one caller run initialization. A null result from
            // initialize, or any exception, puts the flag back to false so start can be retried.
            if (started.compareAndSet(false,true)){
                if(ApmContext.initialize(options) != null){
                    if (ProcessUtils.isMainProcess(options.getApplication()))  {
                        ApmCore.getInstance().start(options,ApmContext.getApmSession());
                    }
                    Log.i("Apm","Apm initialization successful");
                    return true;
                } else {
                    Log.i("Apm","Apm initialization unsuccessful");
                    started.set(false);
                }
            }
        } catch (Exception e) {
            started.set(false);
        }
        return false;
    }

    /**
     * 动态更新userId
     */
    public static void setUserId(String userId) {
        if(started.get()){
            // Null, empty and strings of up to 128 characters are accepted. A 129-character id
            // throws only when the app is debuggable; otherwise it is dropped silently and ApmCore
            // is not updated.
            if(TextUtils.isEmpty(userId) || userId.length() <= 128){
                ApmCore.getInstance().updateUserId(userId);
                ApmContext.getInstance().get(Publisher.class).publish(new Event<>(UserId.class, new UserId(userId)));
            } else {
                if(CommonUtils.isDebuggable(options.getApplication())){
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
            }
        }
    }

    /**
     * 动态更新userNick
     */
    public static void setUserNick(String userNick) {
        if(started.get()){
            if(TextUtils.isEmpty(userNick) || userNick.length() <= 128){
                ApmCore.getInstance().updateUserNick(userNick);
                ApmContext.getInstance().get(Publisher.class).publish(new Event<>(UserNick.class, new UserNick(userNick)));
            } else {
                if(CommonUtils.isDebuggable(options.getApplication())){
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
            }
        }
    }

}
