/*
 * Static helpers for edge-to-edge layouts: they install inset listeners on ordinary views and
 * floating action buttons, enable edge-to-edge on a range of versions, and read the window's
 * current root insets. Both installers snapshot the view's padding or margins at call time, and
 * the listeners add insets to those snapshots. Values on the affected sides that change after the
 * call are overwritten by the next dispatch.
 */
package app.ui2

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.google.android.material.floatingactionbutton.FloatingActionButton

import utils.isRtl

object WindowInsetsHelper {

    @JvmStatic
    fun applyWindowInsetsPadding(
        view: View,
        flags: Int,
        consumeInsets: Boolean
    ) {
        val initialLeftPadding = view.paddingLeft
        val initialTopPadding = view.paddingTop
        val initialRightPadding = view.paddingRight
        val initialBottomPadding = view.paddingBottom
        // Views without margin params start from a bottom margin of 0.
        val initialBottomMargin = (view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

        // flags is a bit mask: 1 start, 2 top, 4 end, 8 bottom. Each check (flags or bit) == flags
        // tests one bit, so flags 10 applies top and bottom only. Layout direction is read once
        // here.
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            InsetsPaddingListener(
                applyTopPadding = (flags or 2) == flags,
                topPadding = initialTopPadding,

                applyStartPadding = (flags or 1) == flags,
                isRtl = isRtl(view.context),
                rightPadding = initialRightPadding,
                leftPadding = initialLeftPadding,


                applyEndPadding = (flags or 4) == flags,

                applyBottomMargin = (flags or 8) == flags,
                bottomPadding = initialBottomPadding,

                consumeInsets = consumeInsets,
                bottomMargin = initialBottomMargin
            )
        )
    }

    @JvmStatic
    fun applyFabInsets(
        floatingActionButton: FloatingActionButton,
        flags: Int
    ) {
        // Here bit 4 selects the bottom margin, unlike 8 in the padding helper. Left and right
        // margins always follow the insets.
        val applyBottomMargin = (flags and 4) != 0

        val initialLeftMargin =
            (floatingActionButton.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        val initialRightMargin =
            (floatingActionButton.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
        val initialBottomMargin =
            (floatingActionButton.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

        // Only navigation bar insets are read, so cutouts and the keyboard don't move the button.
        val listener = listener@{ v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            )
            val newBottomMargin =
                if (applyBottomMargin)
                    initialBottomMargin + insets.bottom
                else
                    initialBottomMargin

            // This casts the params to MarginLayoutParams and throws if the button's params are
            // another type.
            v.updateLayoutParams<MarginLayoutParams> {
                leftMargin = initialLeftMargin + insets.left
                rightMargin = initialRightMargin + insets.right
                this.bottomMargin = newBottomMargin
            }

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            return@listener windowInsets
        }
        // Attach the listener to the desired layout
        ViewCompat.setOnApplyWindowInsetsListener(floatingActionButton, listener)
    }

    /**
     * activity.enableEdgeToEdge resolves to the androidx.activity extension, not this function, so
     * there is no recursion.
     */
    @JvmStatic
    fun enableEdgeToEdge(activity: AppCompatActivity) {
        // Only API 30 through 34 are changed.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.R until Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Ripristino l'edge to edge
            activity.enableEdgeToEdge()

            // Tolgo il riempimento del colore della status bar
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    @JvmStatic
    fun getRootInsets(window: Window): WindowInsetsCompat {
        // Falls back to CONSUMED, with zero insets, while the decor view is not attached.
        return ViewCompat.getRootWindowInsets(window.decorView)
            ?: WindowInsetsCompat.CONSUMED
    }
}
