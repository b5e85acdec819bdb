/*
 * Java-callable helper that moves an edit field's cursor to the end of its text.
 */
package views

import android.widget.EditText

object EditTextUtils {
    /** Puts the cursor after the text just set. */
    @JvmStatic
    fun update(editText: EditText) = editText.setSelection(editText.text.length)
}
