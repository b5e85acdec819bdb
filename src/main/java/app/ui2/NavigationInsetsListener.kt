/*
 * Keeps a NavigationView's header and menu items clear of system bars and cutouts, using base
 * paddings captured by the caller. It also pads the listened view's bottom by the bottom inset.
 * Insets are returned unchanged so descendants still receive them.
 */
package app.ui2

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.navigation.NavigationView

import utils.isRtl

class NavigationInsetsListener(
    val navigationView: NavigationView,
    val headerView: View,
    val topPadding: Int,
    val startPadding: Int,
    val endPadding: Int,
    val itemHorizontalPadding: Int,
    val bottomPadding: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout())

        // In RTL only the header's right padding grows, by the right inset. In LTR only the left
        // grows. Example: an 80 left cutout in LTR with startPadding 16 gives a header left
        // padding of 96, and items gain 80.
        isRtl(navigationView.context).also { isRtl ->
            // Aggiorno il padding dell'header view
            headerView.setPadding(
                if (isRtl)
                    startPadding
                else
                    startPadding + insets.left,
                topPadding + insets.top,
                if (isRtl)
                    endPadding + insets.right
                else
                    endPadding,
                headerView.paddingBottom
            )

            // Aggiorno il padding orizzontale degli elementi del NavigationView
            if (isRtl)
                // The item padding is a single value applied to both sides, so the inset is added
                // to both edges.
                navigationView.itemHorizontalPadding = itemHorizontalPadding + insets.right
            else
                navigationView.itemHorizontalPadding = itemHorizontalPadding + insets.left
        }

        // Aggiorno il padding inferiore della view
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding + insets.bottom)

        return windowInsets
    }
}
