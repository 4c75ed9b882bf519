package com.ixtalio.qzhuli;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.emas.apm.Apm;
import com.aliyun.emas.apm.ApmOptions;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.context.ContextHolder;
import app.core2.AppUtils;
import app.dispatch.PushInitializer;
import app.im.IMClient;

/**
 * The application: holds the running instance for the code that reaches it statically, and starts
 * the libraries before the first screen.
 */
public class App extends Application {
    public static App instance;

    /** Route tables of ARouter's annotation processor: the library's own and this app's. */
    static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.context = this;
        AppUtils.appContext.app = this;
        AppUtils.appContext.initialized = true;
        IMClient.appContext = this;
        // before any store (Stores, Accounts, UserStorage) is opened
        MMKV.initialize(this);
        PushInitializer.initialize(this);
        registerRoutes();
        ARouter.init(this);
        startCrashReporting();
    }

    /** Crash reporting first, before the rest of the app can crash. */
    void startCrashReporting() {
        Apm.preStart(new ApmOptions.Builder().setApplication(this).setAppKey("YOUR_APM_APP_KEY")
                .setAppSecret("YOUR_APM_APP_SECRET").setRsaPublicKey("YOUR_APM_RSA_PUBLIC_KEY").build());
        Apm.start();
    }

    /**
     * ARouter finds its generated tables by scanning the installed dex files, which only works on a
     * device; here each table is registered the way ARouter registers groups added at run time.
     */
    static void registerRoutes() {
        for (String rootName : ROUTE_ROOTS) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(rootName).getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                Log.w("App", "no route table " + rootName, e);
            }
        }
        // ConversationActivity is Kotlin, which javac's route processor does not see: its route goes in by hand
        try {
            LogisticsCenter.addRouteGroupDynamic("main", routes -> routes.put("/main/conversation", RouteMeta.build(RouteType.ACTIVITY,
                    com.ixtalio.qzhuli.ui.activity.ConversationActivity.class, "/main/conversation", "main", null, -1, Integer.MIN_VALUE)));
        } catch (ReflectiveOperationException e) {
            Log.w("App", "no route group main", e);
        }
    }
}
