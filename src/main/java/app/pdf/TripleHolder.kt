/*
 * Shared three-slot holder. Its screen constructor registers a file-picker callback that writes
 * the PdfDocument in third to the chosen Uri and reports the outcome by toast.
 */
package app.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.ads3.InterstitialManager
import app.settings2.BaseActivity
import app.utils.AppUtils
import it.Bratatix.spesaelettrica.R
import java.io.IOException

/**
 * A holder of three values. Built for a screen, it saves PDFs: [first] is the screen, [second] the launcher of
 * the file picker, [third] the document to write where the user chose. Built for an ad load, it keeps the
 * manager, the context and the unit id of the last request.
 */
class TripleHolder(var first: Any?, var second: Any?, var third: Any?) {

    /**
     * The cast makes the call resolve to the primary constructor instead of this one.
     */
    constructor(manager: InterstitialManager, context: Context, unitId: String) : this(manager as Any, context, unitId)

    constructor(activity: BaseActivity) : this(activity, null, null) {
        // Registering here means the holder must be created before the activity starts, as the
        // activity-result API requires. third is read only when the result arrives, so set it
        // before launching the picker.
        second = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            val document = third as PdfDocument?
            if (result.resultCode == Activity.RESULT_OK && uri != null && document != null) {
                val saved = try {
                    // A null output stream counts as failure, like an IOException. A cancelled
                    // pick or a null document shows no toast.
                    activity.contentResolver.openOutputStream(uri)?.use { document.writeTo(it) } != null
                } catch (e: IOException) {
                    false
                }
                AppUtils.makeToast(
                    activity,
                    activity.getString(if (saved) R.string.file_salvato_con_successo else R.string.errore_salvataggio_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
