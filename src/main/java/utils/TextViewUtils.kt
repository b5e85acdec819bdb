/*
 * Static, Java-callable entry to the underlined clickable-text extension, taking a string
 * resource.
 */
package utils

import android.widget.TextView
import androidx.annotation.StringRes
import uiutils.setClickableTextRes

object TextViewUtils {
    @JvmStatic
    fun setLinkText(textView: TextView, @StringRes text: Int, action: (Any?, Any?) -> Unit) = textView.setClickableTextRes(text, action)
}
