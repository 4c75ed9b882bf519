/*
 * Sets up the cloud push SDK when the application starts, in a fixed order. The factory is
 * initialized with the app credentials before getCloudPushService is requested. On Android O and
 * above a default notification channel is created. The push service then gets its icon and intent
 * service and is registered with an ActionDispatcher callback. A TaskRunner is scheduled on the
 * shared ExecutorHolder scheduler, and the device-vendor push registrations run last.
 */
package app.dispatch

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.callback.ActionDispatcher
import app.notification.NotificationChannelHelper as NotificationChannels
import executor.ExecutorHolder
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.api.PushApi
import com.ixtalio.qzhuli.service.XPushService
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MeizuRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object PushInitializer {

    @JvmStatic
    fun initialize(app: Application) {
        PushServiceFactory.init(
            PushInitConfig.Builder()
                .application(app)
                .appKey("YOUR_PUSH_APP_KEY")
                .appSecret("YOUR_PUSH_APP_SECRET")
                .build()
        )

        // createNotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(
                NotificationChannels.createChannel(app.getString(R.string.cloudpush_default_channel_name)).apply {
                    NotificationChannels.setDescription(
                        app.getString(R.string.cloudpush_default_channel_description),
                        this
                    )
                    NotificationChannels.enableLights(this)
                    NotificationChannels.enableBadge(this)
                    NotificationChannels.enableBypassDnd(this)
                    // The platform reads this as alternating off/on durations in milliseconds:
                    // wait 100, vibrate 200, wait 300, vibrate 400 and so on through the nine
                    // entries.
                    setVibrationPattern(
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    )
                }
            )
        }

        val pushService = PushServiceFactory.getCloudPushService()
        pushService.setNotificationSmallIcon(R.drawable.ic_stat_notify_msg)
        pushService.setPushIntentService(XPushService::class.java)

        pushService.register(
            app,
            ActionDispatcher(8, pushService)
        )

        // The TaskRunner bound to PushApi.INSTANCE is not run at once; it is scheduled to start
        // 2000 ms after this point.
        val task = TaskRunner(0, PushApi.INSTANCE)
        // The shared scheduler is created on first use
        if (ExecutorHolder.executor == null) {
            // Three core threads, stored in ExecutorHolder so later callers that find it non-null
            // reuse the same pool.
            ExecutorHolder.executor = Executors.newScheduledThreadPool(3)
        }
        ExecutorHolder.executor!!.schedule(
            task,
            2000L,
            TimeUnit.MILLISECONDS
        )

        // The vendor registrations follow the main register call; some use register and others use
        // registerAsync.
        HuaWeiRegister.register(app)
        HonorRegister.register(app)
        VivoRegister.registerAsync(app)
        MiPushRegister.register(app, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
        MeizuRegister.registerAsync(app, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        OppoRegister.registerAsync(
            app,
            "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        )
    }
}
