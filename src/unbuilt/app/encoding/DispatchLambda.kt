/*
 * Packs several unrelated one-argument callbacks into one Callback, chooses the behaviour by kind
 * and casts target and the argument as that branch needs. Kind 0 percent-encodes one byte into a
 * StringBuilder. The other kinds react to scope setup or completion: they resume a write with a
 * failure, install a plugin into a scope, raise a scope event, close a dispatcher or connection,
 * dispose a task or cancel a job. Every branch returns Unit.
 */
package app.encoding

import app.client.ClientLog
import app.client.InstalledKeys
import app.client.ScopePlugin
import app.coroutines.ChannelCopyHolder
import app.coroutines.CloseableDispatcher
import app.coroutines.EngineJob
import app.coroutines.TaskJob
import app.contracts.Callback
import app.engine.EngineBase
import app.http2.RequestSource
import app.io.HttpConnection
import app.results.ResultFactory
import app.scope.HolderFactory
import app.scope.RequestScope
import tasks.Task2
import app.content.ChannelCopy
import io.ktor.utils.io.jvm.javaio.c
import java.io.Closeable
import java.util.concurrent.CancellationException

class DispatchLambda(
  val target: Any?,
  val kind: Int,
) : Callback {

  /**
   * Always selects kind 3, with the scope as target.
   */
  constructor(scope: RequestScope?, source: RequestSource?) : this(scope, 3)

  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        val b = (o as Number).toByte()
        val sb = target as StringBuilder
        // A space becomes %20 here rather than '+'. Unreserved and path-safe bytes stay as
        // characters, and every other byte goes through encodeByte.
        if (b == 32.toByte()) {
          sb.append("%20")
        } else if (UrlEncoding.unreserved.contains(b) || UrlEncoding.pathSafe.contains(b)) {
          sb.append(b.toInt().toChar())
        } else {
          sb.append(UrlEncoding.encodeByte(b))
        }
      }
      1 -> {
        val it = o as Throwable?
        val writeChannelContent = target as c
        // Only a failure resumes the continuation; a null cause leaves it waiting.
        if (it != null) {
          writeChannelContent.b.resumeWith(ResultFactory.failure(it))
        }
      }
      2 -> {
        o as RequestScope
        // The holder is created the first time it is needed and then shared through the scope
        // attributes, so each plugin's closeable is stored under that plugin's key.
        val scope = o.attributes.computeIfAbsent(InstalledKeys.key, HolderFactory.instance) as ChannelCopyHolder
        val map = o.config.configurations as MutableMap<Any, Any>
        val cl = target as ScopePlugin
        val value = map[cl.key]
        // The plugin's configuration callback is taken from the config map under its key and used
        // to build the closeable, which is then installed and recorded.
        val closeable = cl.prepare(value as Callback)
        cl.install(closeable, o)
        scope.put(cl.key, closeable)
      }
      3 -> {
        if (o != null) {
          val rq = target as RequestScope
          rq.events.raise(ChannelCopy.sentinelE)
        }
      }
      4 -> {
        val it = o as Throwable?
        val closeable = (target as EngineBase).dispatcher.value
        try {
          // Only CloseableDispatcher or Closeable values are closed; any other value is left as it
          // is.
          when (closeable) {
            is CloseableDispatcher -> closeable.close()
            is Closeable -> closeable.close()
          }
        } catch (__: Throwable) {
          // Errors while closing are ignored.
        }
      }
      5 -> {
        val it = o as Throwable?
        val conn = target as HttpConnection?
        conn?.close()
      }
      6 -> {
        val it = o as Throwable?
        (target as Task2).dispose()
      }
      7 -> {
        val it = o as Throwable?
        val job = target as EngineJob
        // A failure becomes the cause of the CancellationException, while normal completion
        // cancels without a cause.
        if (it != null) {
          ClientLog.logger.log("Cancelling request because engine Job failed with error: $it")
          job.cancel(CancellationException("Engine failed").apply { initCause(it) })
        } else {
          ClientLog.logger.log("Cancelling request because engine Job completed")
          job.cancel()
        }
      }
      else -> {
        val it = o as Throwable?
        (target as TaskJob).cancel(null)
      }
    }
    return Unit
  }
}
