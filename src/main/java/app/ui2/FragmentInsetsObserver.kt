/*
 * On every lifecycle start, reads the window's current root insets and dispatches them to the
 * fragment's view, so its inset listeners run again when the screen becomes visible.
 */
package app.ui2

import android.app.Activity

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti

class FragmentInsetsObserver(val fragment: FragmentConfiguraCosti) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val view = fragment.view
        // The view's context must itself be an Activity. With a wrapped context, or before the
        // view exists, nothing is dispatched.
        val activity = view?.context as? Activity

        if (activity != null && view != null) {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?: WindowInsetsCompat.CONSUMED
            ViewCompat.dispatchApplyWindowInsets(view, insets)
        }
    }
}
