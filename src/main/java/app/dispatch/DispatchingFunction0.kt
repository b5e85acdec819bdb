package app.dispatch

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator

import h6.x_2

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi

import kotlin.jvm.functions.Function0
import app.http3.b0_2

import o7.PolymorphicSerializer
import s7.z0_2

/**
 * Function object shared by several no-argument lambdas.
 *
 * @param payload the value captured by the selected lambda.
 * @param kind selects which lambda body runs.
 */
class DispatchingFunction0(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * The kind must match the payload type, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> payload
        1 -> ProcessDataManagerImpl.c(payload as UuidGenerator)
        2 -> b0_2.c(payload as Array<Any?>)
        3 -> {
            val serializer = payload as PolymorphicSerializer<*>
            // The element builder is DispatchingFunction1 kind 7, which adds the "type" and
            // "value" elements.
            val descriptor = x_2.e(
                "kotlinx.serialization.Polymorphic",
                q7.c.d,
                arrayOf<q7.g>(),
                DispatchingFunction1(serializer, 7),
            )
            q7.b_2(descriptor, serializer.a)
        }
        4 -> ((payload as ArrayList<*>)[0] as z6.i).c()
        5 -> (payload as q7.h).let { descriptor -> z0_2.g(descriptor, descriptor.k) }
        else -> {
            val activity = payload as ActivityListCarichi
            // Set before any dispatch, so the flag is already true while the views handle the
            // insets.
            activity.insetsDispatched = true
            // Re-dispatch the current root insets (CONSUMED when none are available) to the views
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?: WindowInsetsCompat.CONSUMED
            // The same insets object goes to each view.
            ViewCompat.dispatchApplyWindowInsets(activity.binding.list, insets)
            ViewCompat.dispatchApplyWindowInsets(activity.binding.frameLayout, insets)
            // The fab is optional in the binding and is skipped when null.
            activity.binding.fab?.let { fab ->
                ViewCompat.dispatchApplyWindowInsets(fab, insets)
            }
            Unit
        }
    }
}
