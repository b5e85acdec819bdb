/*
 * Data and sharing for sending a translation. ExportRequest holds the activity weakly, so a
 * pending export does not keep it alive. ShareFileTask offers the written zip through a mail share
 * sheet.
 */
package app.translation

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.utils.AppUtils
import it.Bratatix.spesaelettrica.R
import java.io.File
import java.lang.ref.WeakReference

/** A translation to send: the files of [sourceDir], named after [title], shared with [target]. */
class ExportRequest(
    @JvmField val activityRef: WeakReference<Activity>,
    @JvmField val title: String,
    @JvmField val sourceDir: File,
    @JvmField val target: String,
)

/** Whether the translation is whole (mode 0) or still has untranslated entries. */
class TemplateSettings(@JvmField val mode: Int)

/** Shares a written file by mail to [target] through the share sheet. */
class ShareFileTask(private val activity: Activity, private val target: String) {
    fun execute(files: Array<File?>) {
        // Only the first file is shared; an empty array or a null first file shows the send-error
        // toast instead.
        val file = files.firstOrNull()
        if (file == null) {
            AppUtils.makeToast(activity, activity.getString(R.string.tr_errore_invio), Toast.LENGTH_LONG).show()
            return
        }
        // The authority must match a FileProvider declared for the app, and the file must lie in
        // its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        // The read grant lets the receiving app open the content Uri.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(target))
            .putExtra(Intent.EXTRA_SUBJECT, file.name)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tr_invia)))
    }
}
