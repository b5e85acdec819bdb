/*
 * Builds suspend blocks to run in a TaskScope. One tears down a session holder's clients and
 * dispatcher after the holder's job ends, one runs a chat controller, and a separate function
 * resolves a response body.
 */
package app.flow

import app.http2.RequestSource
import app.session.SessionHolder
import app.task.JobKey
import app.task.TaskJob
import app.task.TaskScope
import app.utils.AppUtils
import chat.ui.ChatController
import java.io.Closeable
import java.util.concurrent.ThreadPoolExecutor

object ShutdownTask {
    /**
     * Waits until the holder's job completes, then releases every cached client
     * and closes the holder's dispatcher, also when the wait fails.
     */
    @JvmStatic
    fun closeOnCompletion(holder: SessionHolder): suspend TaskScope.() -> Unit = {
        try {
            (holder.context[JobKey.instance]!! as TaskJob).join()
        } finally {
            // Because the !! sits inside try, a context with no job still reaches this cleanup,
            // and the NullPointerException propagates after it finishes.
            for ((_, client) in holder.clients) {
                client.pool.clear()
                (client.scheduler.executor() as ThreadPoolExecutor).shutdown()
            }
            (holder.dispatcher.value as Closeable).close()
        }
    }

    @JvmStatic
    fun runController(controller: ChatController): suspend TaskScope.() -> Unit = {
        ChatController.process(controller)
    }

    @JvmField
    val resolveBody: suspend (RequestSource) -> Any? = { source ->
        AppUtils.resolve(source.response()).body()
    }
}
