/*
 * Listens for layout changes on a RecyclerView and jumps to the last item whenever the view's
 * bottom edge moves up.
 */
package chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps the last message in sight when the list gets shorter, as when the keyboard opens. */
class ScrollToBottomListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The cast fails if this listener is attached to any view that is not a RecyclerView.
        val recyclerView = view as RecyclerView
        val count = recyclerView.adapter?.itemCount ?: 0
        if (bottom < oldBottom && count > 0)
            // The scroll is posted so that it runs after the current layout pass has finished.
            recyclerView.post { recyclerView.scrollToPosition(count - 1) }
    }
}
