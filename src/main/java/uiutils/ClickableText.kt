/*
 * Turns a text view into a tappable, fully underlined label whose tap runs a caller-supplied
 * action, with a variant that takes a string resource.
 */
package uiutils

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StringRes
import app.backup.PageOpener

/** Shows [text] underlined; a tap runs [action] with a [PageOpener] and the text. */
fun TextView.setClickableText(text: String, action: (Any?, Any?) -> Unit) {
    val underlined = SpannableString(text)
    // The span runs from index 0 to the string's length, so the whole text is underlined.
    underlined.setSpan(UnderlineSpan(), 0, text.length, 0)
    this.text = underlined
    // A new PageOpener is built from the view's context on every tap.
    setOnClickListener { action(PageOpener(context), text) }
}

fun TextView.setClickableTextRes(@StringRes text: Int, action: (Any?, Any?) -> Unit) = setClickableText(context.getString(text), action)
