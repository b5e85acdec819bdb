/*
 * Shares an existing file with other apps as a text stream through a chooser, or shows an alert
 * when the file is missing. The file is exposed as a content URI from the app's FileProvider, and
 * the app label goes along as the subject.
 */
package app.backup

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import java.io.File

class FileSharer(
    private val activity: ActivityCalcolo
) {
    private var title: String? = null
    private var chooserTitle = activity.getString(R.string.condividi_dati)
    private var message = "Impossible to share"
    private val appName: String

    init {
        appName = activity.getString(activity.applicationInfo.labelRes)
    }

    fun shareFile(file: File) {
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/*"
            // The authority is the package name plus ".fileprovider", which has to match the
            // provider declared for this app.
            val contentUri =
                FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".fileprovider", file)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, appName)
            intent.putExtra(Intent.EXTRA_TEXT, "")
            // Gives the receiving app access to the content URI, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, chooserTitle))
        } else {
            val builder = AlertDialog.Builder(activity)
            // A title is set only when title is non-null; the message always shows, with an OK
            // button that just closes the dialog.
            if (title != null) builder.setTitle(title!!)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
    }

    companion object
}
