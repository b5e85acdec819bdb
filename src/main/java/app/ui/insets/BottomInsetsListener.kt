package app.ui.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi

class BottomInsetsListener(@JvmField val host: Any, @JvmField val marginBottom: Int) : OnApplyWindowInsetsListener {
    /**
     * Sets the bottom margin of [view] to [marginBottom], adding the navigation bar inset
     * unless the activity skips it.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // host must be an ActivityListCarichi, otherwise the cast throws ClassCastException.
        with (host as ActivityListCarichi) {
            val insetsObj: Insets = insets.getInsets (WindowInsetsCompat.Type.navigationBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // For example, marginBottom 16 with a 48 inset gives 64. When the inset is skipped,
            // the margin stays 16.
            params.bottomMargin = if (!skipNavigationBarInset) {
                marginBottom + insetsObj.bottom
            } else
                marginBottom
            view.layoutParams = params
        }

        // The insets are returned unchanged, so views after this one still receive them.
        return insets
    }
}
