/*
 * Hides a floating action button once a list longer than the screen is scrolled to its last item,
 * and shows it in every other case.
 */
package app.backup

import android.widget.AbsListView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabListScrollListener(private val fab: FloatingActionButton) : AbsListView.OnScrollListener {
    override fun onScroll(
        view: AbsListView, firstVisibleItem: Int,
        visibleItemCount: Int, totalItemCount: Int
    ) {
        //the list does not fit on screen
        if (visibleItemCount < totalItemCount) {
            //reached the end
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                // For example, with 20 items, 8 visible and the first visible at 12, 12 + 8 = 20,
                // so the button hides; at 11 it shows.
                fab.hide()
            } else {
                fab.show()
            }
        } else {
            fab.show()
        }
    }

    /**
     * Scroll state changes are ignored, so visibility follows only onScroll.
     */
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
}
