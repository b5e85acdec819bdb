/*
 * Opens a URL with an ACTION_VIEW intent from the given context; when no app can handle it, a long
 * toast reports that no browser was found.
 */
package app.backup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.utils.AppUtils

/** Opens web pages in the browser. */
class PageOpener(private val context: Context) {
    fun open(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppUtils.makeToast(context, "Browser not found", Toast.LENGTH_LONG).show()
        }
    }
}
