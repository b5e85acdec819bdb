/*
 * Shows a simple message dialog whose OK button only closes it. The object's static overloads let
 * Java callers pass either plain strings or string resource ids; the ids are resolved through the
 * context.
 */
package app.backup

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A message dialog with an OK button. */
fun Context.showMessage(titolo: String, testo: String) {
    AlertDialog.Builder(this)
        .setTitle(titolo)
        .setMessage(testo)
        .setPositiveButton(android.R.string.ok, null)
        .create().show()
}

object BackupDialogs {
    @JvmStatic
    fun showMessage(context: Context, title: String, message: String) = context.showMessage(title, message)

    @JvmStatic
    fun showMessage(context: Context, @StringRes title: Int, @StringRes message: Int) =
        context.showMessage(context.getString(title), context.getString(message))
}
