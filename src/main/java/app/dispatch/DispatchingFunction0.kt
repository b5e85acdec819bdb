package app.dispatch

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi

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
