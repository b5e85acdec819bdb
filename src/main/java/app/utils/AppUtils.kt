/*
 * Small helpers: makeToast only builds a toast, so callers must call show().
 */
package app.utils

import android.content.Context
import android.widget.Toast

object AppUtils {
    /**
     * A toast with [text] for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG), not yet shown.
     */
    @JvmStatic
    fun makeToast(context: Context, text: String, duration: Int): Toast = Toast.makeText(context, text, duration)
}

/** True when the text has no characters other than white space. */
fun String.isBlankText(): Boolean = isBlank()
