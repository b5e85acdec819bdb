/*
 * Adds system bar, display cutout and keyboard insets to a view's padding and bottom margin, on
 * top of base values captured before the listener was installed. Flags choose the sides, and
 * layout direction maps start and end to left and right. Each dispatch recomputes from the stored
 * base values rather than the current padding, so repeated dispatches don't stack.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    val applyTopPadding: Boolean,
    val topPadding: Int,
    val applyStartPadding: Boolean,
    val isRtl: Boolean,
    val rightPadding: Int,
    val leftPadding: Int,
    val applyEndPadding: Boolean,
    val applyBottomMargin: Boolean,
    val bottomPadding: Int,
    val consumeInsets: Boolean,
    val bottomMargin: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // For the combined types, each side is the larger of the individual insets. With the
        // keyboard open, bottom is usually the keyboard height.
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()   // barre nav e notifiche
                    or WindowInsetsCompat.Type.displayCutout() // tacche/notch
                    or WindowInsetsCompat.Type.ime()
        )
        // Decides whether the bottom inset lands in the margin or in the padding.
        val isKeyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())

        if (applyTopPadding)
            // The other sides are re-read from the view, so each setPadding keeps changes made
            // earlier in this same call.
            v.setPadding(v.paddingLeft, topPadding + insets.top, v.paddingRight, v.paddingBottom)
        // Start means the right side in RTL and the left side otherwise. The end block is the
        // mirror image.
        if (applyStartPadding) {
            if (isRtl)
                v.setPadding(v.paddingLeft, v.paddingTop, rightPadding + insets.right, v.paddingBottom)
            else
                v.setPadding(leftPadding + insets.left, v.paddingTop, v.paddingRight, v.paddingBottom)
        }
        if (applyEndPadding) {
            if (isRtl)
                v.setPadding(leftPadding + insets.left, v.paddingTop, v.paddingRight, v.paddingBottom)
            else
                v.setPadding(v.paddingLeft, v.paddingTop, rightPadding + insets.right, v.paddingBottom)
        }
        if (applyBottomMargin) {
            val params = v.layoutParams
            // With the keyboard shown, the bottom inset goes into the margin, lifting the view
            // above the keyboard. Otherwise it goes into the padding. Example: base margin 16,
            // base padding 8, bottom inset 300 with keyboard gives margin 316 and padding 8.
            // Without keyboard and a 48 nav bar, margin 16 and padding 56.
            if (v.layoutParams is MarginLayoutParams) {
                val newMargin =
                    if (isKeyboardVisible)
                        bottomMargin + insets.bottom
                    else
                        bottomMargin
                (params as MarginLayoutParams).bottomMargin = newMargin
                // Reassigning the params makes the new margin take effect.
                v.layoutParams = params
            }

            val newBottomPadding =
                if (!isKeyboardVisible)
                    bottomPadding + insets.bottom
                else
                    bottomPadding
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, newBottomPadding)
        }

        // Return CONSUMED if you don't want the window insets to keep being
        // passed down to descendant views.
        return if (consumeInsets)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }
}
