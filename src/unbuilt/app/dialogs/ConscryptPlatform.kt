/*
 * Adapts sockets whose class lies in a fixed package prefix. `matchesSocket` picks those sockets,
 * and `create` climbs each one's class hierarchy to the class named `OpenSSLSocketImpl` and wraps
 * that class. `forName` and `apply` do not use this state: one returns a fixed instance, and the
 * other casts its input and returns `zzh()`.
 */
package app.dialogs

import b7.StringOpsKt
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import d8.Plugin
import f8.OpenSslSocketAdapter
import f8.SocketAdapter
import f8.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import m8.NamedFactory
import m8.NamedInstance
import o8.DefaultInstance
import app.http.Lifecycle2
import app.http.OptionsRegistry
import app.http.Provider

class ConscryptPlatform : Plugin, SocketAdapterFactory, NamedFactory, Transformer<Any?, Any?>, Lifecycle2,
    Provider, OptionsRegistry {
    override fun matchesSocket(socket: SSLSocket): Boolean =
        StringOpsKt.startsWith(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)

    /**
     * The name is ignored, so every name yields the same instance.
     */
    override fun forName(s: String): NamedInstance {
        return DefaultInstance.INSTANCE
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass = socket.javaClass
        // Walk up the hierarchy until the OpenSSLSocketImpl base class is found.
        var candidate: Class<*> = socketClass
        // Compares simple names only, so a class of that name in any package stops the walk.
        while (candidate.simpleName != "OpenSSLSocketImpl") {
            // Climbing past `Object` gives a null superclass, which ends the search with an
            // `AssertionError`.
            candidate = candidate.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslSocketAdapter(candidate)
    }

    override fun apply(o: Any?): Any? {
        // Input that is not a `zzlk`, including null, throws `ClassCastException`.
        return (o as zzlk).zzh()
    }
}
