/*
 * Pushes window insets held in a shared mutable reference to each RecyclerView child as it
 * attaches. The reference's owner updates it, and this listener only reads it.
 */
package app.ui2

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class ChildAttachInsetsListener(val insetsRef: Ref.ObjectRef<WindowInsetsCompat?>) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // Re-dispatch the last known insets to each newly attached child
        val insets = insetsRef.element
        // Until insets have been stored in the reference, newly attached children receive no
        // dispatch.
        if (insets != null)
            ViewCompat.dispatchApplyWindowInsets(view, insets)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
