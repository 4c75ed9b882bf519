package com.aliyun.emas.apm;

import android.text.TextUtils;

import app.crash.EventDispatcher;

import com.aliyun.emas.apm.components.b_2;
import com.aliyun.emas.apm.crash.CrashAnalysisRegistrar;
import com.aliyun.emas.apm.crash.l_2;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Crash reporting SDK stand-in (the SDK is not served): the SDK's running state for one start: the
 * options, the session id and its components (the event bus, and the crash module's report user,
 * which follows the user events through the app's EventDispatcher).
 */
public final class ApmContext {
    private static volatile ApmContext instance;

    public final ApmOptions options;
    public final String session = UUID.randomUUID().toString().replace("-", "");
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ApmContext(ApmOptions options) {
        this.options = options;
        b_2 bus = new b_2();
        l_2 user = new CrashAnalysisRegistrar().a(null);
        user.userId = options.getUserId();
        user.userNick = options.getUserNick();
        bus.subscribe(UserId.class, Runnable::run, new EventDispatcher(user, 0));
        bus.subscribe(UserNick.class, Runnable::run, new EventDispatcher(user, 1));
        components.put(Publisher.class, bus);
        components.put(l_2.class, user);
    }

    /** Null, so start fails, when the options lack the application or the app key and secret. */
    public static ApmContext initialize(ApmOptions options) {
        if (options == null || options.getApplication() == null || TextUtils.isEmpty(options.getAppKey())
                || TextUtils.isEmpty(options.getAppSecret())) {
            return null;
        }
        instance = new ApmContext(options);
        return instance;
    }

    public static ApmContext getInstance() {
        return instance;
    }

    public static String getApmSession() {
        return instance.session;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
