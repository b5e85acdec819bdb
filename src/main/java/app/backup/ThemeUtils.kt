/*
 * Resolves a theme attribute, following references, and returns its raw data, or 0 when the theme
 * lacks it.
 */
package app.backup

import android.content.Context
import android.util.TypedValue

object ThemeUtils {
    /** The colour the theme gives [attr], 0 when it gives none. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
    }
}
