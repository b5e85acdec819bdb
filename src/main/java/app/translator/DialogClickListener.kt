/*
 * Serves as the click handler for several unrelated dialogs, chosen by kind. The two untyped
 * fields are cast to the types each branch expects, so a kind paired with the wrong objects fails
 * with a ClassCastException. Kind 0 jumps to a typed position, 1 restores a zip backup into the
 * task's destination, 2 hands typed text to a callback, 3 inserts a new load, 4 deletes a home and
 * its bills, 5 returns a bill record to the caller, and any other kind adds a cost band.
 */
package app.translator

import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.backup.BackupDialogs
import app.backup.BackupTask
import app.input.readDouble
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import app.electricity.CostBand
import app.electricity.BillRecord
import app.electricity.HomeRecord
import app.calcolo.ui.Carico
import app.ui.handlers.DialogClickHandler
import app.settings2.CommandLineCallback
import app.utils.AppUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class DialogClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : DialogInterface.OnClickListener {

    /**
     * The arguments are stored in swapped order, so in kind 2 first is the EditText and second the
     * callback.
     */
    constructor(
        providerSettingsController: CommandLineCallback,
        mainEditText: EditText
    ) : this(2, mainEditText, providerSettingsController)

    /**
     * The which argument is ignored, so every branch runs whichever dialog button was pressed.
     */
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        when (kind) {
            0 -> {
                val posEdit = first as EditText
                val activity = second as ActivityTranslatorTraduci
                try {
                    // An empty or non-integer text throws NumberFormatException, which is caught
                    // below and shows the same toast as an out-of-range value.
                    val pos = posEdit.text.toString().toInt()
                    // The typed position is 1-based: with 5 items, typing 3 shows index 2, while 0
                    // or 6 is rejected.
                    if (pos > 0 && pos <= activity.translations!!.items.size) {
                        activity.currentPosition = pos - 1
                        activity.showTranslation(activity.currentPosition)
                    } else {
                        AppUtils.makeToast(activity, activity.getString(R.string.tr_posizione_non_valida), Toast.LENGTH_LONG).show()
                    }
                } catch (e: NumberFormatException) {
                    AppUtils.makeToast(activity, activity.getString(R.string.tr_posizione_non_valida), Toast.LENGTH_LONG).show()
                }
            }
            1 -> { // restore backup
                val task = first as BackupTask
                val input = second as InputStream
                val destDir = task.destination
                val ctx = task.context
                var hasErrors = false
                var zis: ZipInputStream? = null
                var entry: ZipEntry?
                var fo: FileOutputStream? = null
                var wrFo: BufferedOutputStream? = null
                try {
                    // Closing zis in the finally block also closes the wrapped input stream.
                    zis = ZipInputStream(input)
                    while (true) {
                        entry = zis.getNextEntry()
                        if (entry == null) break
                        // The entry name is passed through BackupTask.cleanName before any path is
                        // built from it.
                        val entryPath = BackupTask.cleanName(entry.name)
                        // Manifest and directory entries are not written; directories are created
                        // as needed from the paths of file entries.
                        if (entryPath.endsWith("manifest.json") ||
                            entry.isDirectory
                        ) continue

                        var targetDir: String? = null
                        var entryName = entryPath
                        // The path is split at its last slash: "databases/x.db" gives targetDir
                        // "databases/" and entryName "x.db", while "x.db" keeps targetDir null.
                        if (entryPath.contains("/")) {
                            val lastSlash = entryPath.lastIndexOf("/")
                            targetDir = entryPath.substring(0, lastSlash + 1)
                            entryName = entryPath.substring(lastSlash + 1)
                        }
                        // The check runs before any directory is created or file opened. A failing
                        // entry ends the whole restore through the catch below, and files
                        // extracted before it stay on disk.
                        if (!isInsideDir(destDir, File(destDir, entryPath))) {
                            throw IOException("Entry outside destination folder: " + entry.name)
                        }
                        val outputDir: File?
                        if (targetDir != null) {
                            outputDir = File(destDir, targetDir)
                            if (!outputDir.exists()) {
                                // The result of mkdirs is not checked; if the folder is missing,
                                // the FileOutputStream below throws and the restore is reported as
                                // failed.
                                outputDir.mkdirs()
                            }
                        } else {
                            outputDir = destDir
                        }
                        // An existing file with the same name is overwritten.
                        val file = File(outputDir, entryName)
                        fo = FileOutputStream(file)
                        wrFo = BufferedOutputStream(fo, 1024)
                        val buffer =
                            ByteArray(1024)
                        var size: Int
                        // Read returns -1 at the end of the current entry, not the end of the
                        // archive, so each entry is copied in 1024-byte chunks.
                        while (zis.read(buffer, 0, 1024).also { size = it } != -1) {
                            wrFo.write(buffer, 0, size)
                        }
                        wrFo.flush()
                        // Streams are closed per entry; the finally block closes the last ones
                        // again, and closing an already closed stream has no effect.
                        wrFo.close()
                        zis.closeEntry()
                    }
                } catch (e: Exception) {
                    // Any exception ends the loop, so the entries after the failing one are
                    // skipped.
                    hasErrors = true
                    e.printStackTrace()
                } finally {
                    // Each close has its own try, so one failing close does not skip the others.
                    try {
                        wrFo?.close()
                    } catch (ignored: Exception) {
                    }
                    try {
                        fo?.close()
                    } catch (ignored: Exception) {
                    }
                    try {
                        zis?.close()
                    } catch (ignored: Exception) {
                    }
                }
                if (hasErrors) {
                    Toast.makeText(ctx, R.string.errore_ripristino_backup, Toast.LENGTH_LONG)
                        .show()
                } else {
                    // On success the confirmation dialog's OK button is handled by
                    // DialogClickHandler with the same task and kind 2.
                    val builder = AlertDialog.Builder(ctx)
                    builder.setMessage(R.string.ripristino_effettuato_con_successo)
                    builder.setPositiveButton(
                        android.R.string.ok,
                        DialogClickHandler(task, 2)
                    )
                    builder.create().show()
                }
            }
            2 -> {
                val mainEditText = first as EditText
                val callback = second as CommandLineCallback
                // With the secondary constructor, the EditText and the callback land in first and
                // second in that order.
                callback.invoke(mainEditText.text.toString())
            }
            3 -> {
                val view = first as View
                val activity = second as ActivityListCarichi
                val nomeEdit = view.findViewById<EditText>(R.id.nomeCaricoEditText)
                val potEdit =
                    view.findViewById<EditText>(R.id.potenzaEditText)
                val nome = nomeEdit.text.toString()
                // A load needs a name and a power.
                if (nome.isBlank() || potEdit.text.isBlank()) {
                    BackupDialogs.showMessage(
                        activity, activity.getString(R.string.attenzione), activity.getString(R.string.inserisci_tutti_parametri)
                    )
                    return
                }
                // Power stays 0 when the field is not an integer.
                var potenza = 0
                try {
                    // "1500" gives 1500, while "1.5" or an overflowing number leaves potenza at 0
                    // and the load is still saved.
                    potenza = potEdit.text.toString().toInt()
                } catch (ignored: NumberFormatException) {
                }

                // SQLiteDatabase.insert returns the new row id, or -1 on error; that value is
                // stored on the Carico either way.
                val db = activity.db.payload as SQLiteDatabase
                val values = ContentValues()
                values.put("nome", nome)
                values.put("potenza", potenza)
                val idLast = db.insert("carichi", null, values)
                activity.carichi.add(Carico(R.drawable.predef_user, potenza, nome, idLast))
                // The in-memory list is updated even when no adapter exists yet; the adapter only
                // gets the list and a refresh.
                if (activity.carichiAdapter != null) {
                    activity.carichiAdapter!!.carichi = activity.carichi
                    activity.carichiAdapter!!.notifyDataSetChanged()
                }
                activity.invalidateOptionsMenu()
                // Scrolls to the new last row; with no adapter the position is -1.
                activity.binding.list.setSelection((activity.carichiAdapter?.carichi?.size ?: 0) - 1)
                activity.modifiche++
                activity.aggiornaTotali()
            }
            4 -> {
                val activity = first as ActivityListaAbitazioni
                val contatore = second as HomeRecord
                val idCont = contatore.recordId
                val abitazioniDb = activity.gestoreAbitazioni.dbHelper.database
                val eliminato =
                    abitazioniDb?.delete("abitazioni", "_id=$idCont", null) ?: 0
                if (eliminato > 0) {
                    // Bills linked to the home are deleted only after the home row itself was
                    // removed.
                    activity.gestoreBollette.dbHelper.database?.delete("bollette", "id_contatore=$idCont", null)
                    val adapter = activity.adapterListaAbitazioni
                    // indexOf relies on equals; when the record is not found the adapter is left
                    // alone, but refreshList still runs.
                    val pos = adapter.houses.indexOf(contatore)
                    if (pos != -1) {
                        adapter.houses.removeAt(pos)
                        adapter.notifyItemRemoved(pos)
                    }
                    activity.refreshList()
                }
            }
            5 -> {
                val activity = first as ActivityModificaBolletta
                val record = second as BillRecord
                // No deletion happens here: the record goes back to the calling activity as an OK
                // result with this action.
                val intent = Intent()
                intent.setAction("ACTION_CANCELLA_BOLLETTA")
                intent.putExtra("RECORD_BOLLETTA", record)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else -> {
                val tariffEditText = first as EditText
                val fragment = second as FragmentConfiguraCosti
                try {
                    val nuovaTariffa =
                        tariffEditText.readDouble()
                    val band = CostBand(nuovaTariffa)
                    fragment.fasceManager.addBand(band)
                    fragment.refresh()
                } catch (e: ParametroNonValidoException) {
                    val title = fragment.getString(R.string.attenzione)
                    val msg = e.buildLocalizedMessage(fragment.requireContext())
                    val ctx = fragment.context
                    // The message is shown only while the fragment still has a context.
                    ctx?.let { BackupDialogs.showMessage(it, title, msg) }
                } catch (ignored: NessunParametroException) {
                    fragment.context?.let { ctx ->
                        val title = fragment.getString(R.string.attenzione)
                        val msg = fragment.getString(R.string.inserisci_tutti_parametri)
                        BackupDialogs.showMessage(ctx, title, msg)
                    }
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. With base /d/backup, an
     * entry "../x" resolves to /d/x and fails. The added separator stops /d/backup2 from matching,
     * and the base folder itself never passes. A null base falls back to the canonical path of
     * File("").
     */
    private fun isInsideDir(base: File?, file: File): Boolean {
        val basePath = (base ?: File("")).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }
}
