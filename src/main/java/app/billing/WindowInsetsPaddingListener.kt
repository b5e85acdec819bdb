/*
 * An insets listener that pads a view by the system bar insets added to fixed base paddings.
 */
package app.billing

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads the view by the system bars, on top of its own left, right and bottom padding. */
class WindowInsetsPaddingListener(private val left: Int, private val right: Int, private val bottom: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top padding takes only the bar inset, with no base value; a left base of 16 with a
        // 24 px side bar gives 40. The insets are returned unconsumed, so children still see them.
        view.setPadding(left + bars.left, bars.top, right + bars.right, bottom + bars.bottom)
        return insets
    }
}
