/*
 * Builds a Handler on the main looper whose messages are asynchronous where possible, and wraps it
 * in HandlerWrapper during top-level initialization.
 */
package app.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

/**
 * Catching Throwable means a reflection failure leaves mainHandler null instead of failing
 * initialization.
 */
internal val mainHandler: HandlerWrapper? = try {
    HandlerWrapper(createMainHandler(looper = Looper.getMainLooper()), false)
} catch (ignored: Throwable) {
    null
}

/** Creates an asynchronous handler for [looper], or a plain one when that is not available. */
fun createMainHandler(looper: Looper): Handler {
    // From API 28, the static Handler.createAsync is called reflectively, with null as its
    // receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        return handler as Handler
    }
    val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            java.lang.Boolean.TYPE
        )
    } catch (e: NoSuchMethodException) {
        // Without the hidden constructor, this falls back to an ordinary synchronous handler.
        return Handler(looper)
    }
    // The final true marks the handler as asynchronous, and no callback is set.
    return constructor.newInstance(looper, null, true)
}
