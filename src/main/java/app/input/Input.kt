/*
 * Reads a trimmed number from a text field and accepts a comma as the decimal mark, so " 2,5 "
 * gives 2.5.
 */
package app.input

import android.widget.EditText
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

/** The number typed in the field: empty gives NessunParametroException, text that is no number ParametroNonValidoException. */
fun EditText.readDouble(): Double {
    val text = text.toString().trim()
    if (text.isEmpty()) throw NessunParametroException()
    return text.replace(',', '.').toDoubleOrNull() ?: throw ParametroNonValidoException(text)
}
