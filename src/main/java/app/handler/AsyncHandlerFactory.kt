/*
 * Creates a Handler on a given Looper that posts asynchronous messages where the platform allows
 * it. The SDK level picks one of three routes: the createAsync factory, a hidden constructor that
 * takes an async flag, or a plain Handler as the last resort.
 */
package app.handler
import kotlinx.coroutines.android.asCoroutineDispatcher

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object AsyncHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs on the object's first use. runCatching turns any reflection failure into null, so
     * initialization itself cannot throw.
     */
    init {
        val mainDispatcher = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android versions 28+ has async handler
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }

        val constructor: Constructor<Handler>
        try {
            // Android versions < 28 have a hidden constructor that takes an async boolean.
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (ignored: NoSuchMethodException) {
            // Fallback to non-async handler.
            return Handler(looper)
        }

        // The arguments match the signature looked up above: no callback, and async set to true.
        return constructor.newInstance(looper, null, true)
    }
}
