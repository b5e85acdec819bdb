package app.dialogs

import tasks.CallRunner
import tasks.RealConnectionPool
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.widget.Toolbar
import app.encoding.Codecs
import app.encoding.ContentType
import app.encoding.ContentTypeMatcher
import app.encoding.EncodedParametersBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import e7.CancellableContinuationImpl
import e7.NodeList
import g4.Values
import g4.ValuesBuilder
import h4.CopyOnWriteMap
import h7.Flow
import h7.FlowCollector
import i7.SafeCollector
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.FragmentAbout
import j7.LockFreeLinkedListNode
import java.io.File
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import k6.NumberFormatter
import kotlin.coroutines.coroutineContext
import app.backup.LoadResult
import w0.Switchable
import app.http.Route
import x7.NamedThreadFactory
import x7.Util
import app.settings2.TextCallback
import z7.TaskRunner

/**
 * This one class serves unrelated roles: kind picks the role and value holds that role's state.
 * Each method casts value to the type it needs, so calling a method that doesn't fit the
 * instance's role throws ClassCastException.
 */
class MultiAdapter : ValuesBuilder, Flow<Any?>, OnCompleteListener<Any?>, ContentTypeMatcher {
    @JvmField
    var value: Any? = null

    // Selects which of the behaviours below this instance serves.
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 leaves value null, and any unlisted kind gets a CopyOnWriteMap.
        when (kind) {
            1 -> value = LinkedHashSet<Any?>()
            16 -> value = ConcurrentHashMap<Any, Any>(16)
            17 -> {}
            19 -> value = RealConnectionPool(TaskRunner.INSTANCE)
            else -> value = CopyOnWriteMap()
        }
    }

    constructor(context: Context) {
        val packageManager: PackageManager = context.packageManager
        kind = 10
        this.value = packageManager
    }

    constructor(layout: LinearLayout, view: ImageView, textView: TextView) {
        kind = 4
        this.value = textView
    }

    constructor(layout: LinearLayout, toolbar: Toolbar) {
        kind = 15
        this.value = toolbar
    }

    constructor(calcolo: ActivityCalcolo) {
        kind = 11
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this constructor must run while the activity is being created.
        value = calcolo.registerForActivityResult(
            RequestPermission(),
            com.google.firebase.crashlytics.b_2(this, 13)
        )
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 6
        this.value = block
    }

    constructor(threadFactory: NamedThreadFactory) {
        kind = 22
        // With no core threads and a SynchronousQueue, each task goes to an idle thread or to a
        // new one with no upper limit. Idle threads exit after 60 seconds.
        this.value = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE, // corePoolSize, maximumPoolSize
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    override fun names(): Set<String> {
        return (NumberFormatter.decode(this.value as EncodedParametersBuilder) as Values).names()
    }

    override fun appendAll(name: String, values: List<String>) {
        val builder = (this.value as EncodedParametersBuilder)
        val encodedName = Codecs.encodeURLParameter(name, false)
        val list
                = values.map { Codecs.encodeURLParameter(it, true) }
        builder.appendAll(encodedName, list)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val objects = value as Iterable<Any>
                for (o in objects) {
                    collector.emit(o)
                }
            }
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                // The block runs against a SafeCollector bound to the caller's context. Releasing
                // it in finally covers normal completion, exceptions and cancellation.
                try {
                    @Suppress("UNCHECKED_CAST")
                    (value as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun contains(contentType: ContentType): Boolean =
        contentType.match(this.value as ContentType)

    fun removeRoute(route: Route) {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val synchronizedSet = this.value as LinkedHashSet<Any?>
            synchronizedSet.remove(route)
        }
    }

    /** Closes and removes every pooled connection that carries no calls. */
    fun evictAll() {
        val pool = (this.value as RealConnectionPool)
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()

            var socketToClose: Socket? = null
            // The emptiness check, the removal and noNewExchanges all happen under the
            // connection's lock, so no call can be attached in between.
            synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    socketToClose = connection.socket!!
                }
            }

            // The socket is closed after the lock is left, so a slow close doesn't block other
            // users of the connection.
            val s = socketToClose ?: continue
            Util.closeQuietly(s)
        }
        // Once no connection is left, pending cleanup tasks have nothing to do and are cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    fun lookup(descriptor: q7.Descriptor, key: app.encoding2.DescriptorKey): Any? {
        val map = (this.value as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        return map?.get(key)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(s: String): String {
        val packageManager = this.value as PackageManager

        val packageInfo = packageManager.getPackageInfo(s, 0)
        // This throws NameNotFoundException for an unknown package, and a null versionName becomes
        // "".
        return packageInfo.versionName ?: ""
    }

    fun dispatch(s: String) {
        (this.value as TextCallback).invoke(s)
    }

    fun noOp() {
    }

    fun deactivate(switchable: Switchable) {
        switchable.setActive(false)
    }

    fun activate(switchable: Switchable) {
        switchable.setActive(true)
        (this.value as CallRunner).run()
    }

    fun onLoadFinished(result: LoadResult) {
        val fragment = (this.value as FragmentAbout)

        val bindingForButton = fragment.binding
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the button shows and the progress
        // bar disappears. Each step is skipped while binding is null.
        if (bindingForButton != null) {
            (bindingForButton.actionButton as Button).visibility = 0
        }
        val bindingForProgress = fragment.binding
        if (bindingForProgress != null) {
            (bindingForProgress.progressBar as ProgressBar).visibility = 8
        }
    }

    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = this.value as CancellableContinuationImpl<Any?>
        val exception = task.exception
        // Failure is checked before cancellation, and the result is read only when the task
        // neither failed nor was cancelled.
        if (exception != null) {
            continuation.resumeWith(Result.failure(exception))
            return
        }
        if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resumeWith(Result.success(task.result))
        }
    }

    fun walkList(definition: ConscryptPlatform) {
        val head = (this.value as CopyOnWriteMap).get(definition) as NodeList?
        if (head != null) {
            // Steps through the node list until it wraps around to its head.
            var node = LockFreeLinkedListNode.nextUpdater.get(head) as LockFreeLinkedListNode
            while (node != head) {
                node = node.nextNode()
            }
        }
    }

    companion object {
        /** Deletes [file] and, for a directory, everything inside it; stops at the first failure. */
        @JvmStatic
        fun deleteTree(file: File): Boolean {
            if (file.isDirectory) {
                // list() returns null when the directory can't be read, and that counts as a
                // failure.
                val names = file.list() ?: return false
                for (name in names) {
                    if (!deleteTree(File(file, name))) {
                        return false
                    }
                }
            }
            // A directory is removed only after its contents, since File.delete fails on a
            // non-empty directory.
            return file.delete()
        }
    }
}
