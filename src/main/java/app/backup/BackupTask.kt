/*
 * Writes chosen files of the app's data folder into a zip backup and reads such a zip back for
 * restore. Callers first register paths with the add methods, which prefix them with
 * shared_prefs/, files/ or databases/, and they may exclude keys of a preferences file. backup
 * then flushes those preferences and writes a manifest.json header followed by each existing file,
 * then toasts the outcome. restore reads the header, refuses a zip from another package, and asks
 * for confirmation, passing a fresh stream of the file to the dialog listener.
 */
package app.backup

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import app.translator.DialogClickListener
import app.utils.AppUtils
import it.Bratatix.spesaelettrica.R
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element

/**
 * Backup of the app's settings and data as a zip: a manifest.json header (package, versions, date), then the
 * chosen files of the app's data folder ([destination]) under their paths there. Restoring writes them back.
 */
class BackupTask(val context: Context) {
    /**
     * Registered paths are resolved against this folder, so the path shared_prefs/a.xml refers to
     * dataDir/shared_prefs/a.xml and is also the zip entry name.
     */
    val destination = File(context.applicationInfo.dataDir)
    /**
     * The order in which paths are added is the order of their entries in the zip, after the
     * manifest.
     */
    private val paths = ArrayList<String>()
    /**
     * The key is a preferences name without its folder or .xml suffix; adding the same name again
     * replaces its key list.
     */
    private val excludedKeys = HashMap<String, Array<out String>>()

    /**
     * Android names the default preferences file after the package plus _preferences, so package
     * a.b gives a.b_preferences.
     */
    fun getDefaultPreferencesName() = context.packageName + "_preferences"

    fun addSharedPreferences(vararg names: String) {
        names.forEach { paths.add("shared_prefs/$it.xml") }
    }

    /** A file of the files folder, by its path there. */
    fun addFile(path: String) {
        paths.add("files/$path")
    }

    /** Databases, by name. */
    fun addFolders(vararg databases: String) {
        databases.forEach { paths.add("databases/$it") }
    }

    /** Keys of the preferences file [name] that the backup leaves out. */
    fun addPreferencesEntry(name: String, vararg keys: String) {
        excludedKeys[name] = keys
    }

    /**
     * Manifest version is fixed at 1; App build is the long version code converted with toInt, and
     * Date is epoch milliseconds at backup time.
     */
    private fun header() = JSONObject().apply {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        put("Package", context.packageName)
        put("Manifest version", 1)
        put("App version", info.versionName)
        put("App build", PackageInfoCompat.getLongVersionCode(info).toInt())
        put("Date", System.currentTimeMillis())
    }

    /** The preferences file without its excluded keys. */
    private fun filteredPreferences(file: File, keys: Array<out String>): ByteArray {
        // The whole preferences XML is parsed into a DOM, where each stored key is the name
        // attribute of a child element of the root.
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
        val nodes = document.documentElement.childNodes
        // Children are walked from the end because the NodeList is live, so a removal does not
        // shift the indices still to visit.
        for (i in nodes.length - 1 downTo 0) {
            val node = nodes.item(i)
            // Non-element children, such as whitespace text, are always kept.
            if (node is Element && node.getAttribute("name") in keys) document.documentElement.removeChild(node)
        }
        val out = java.io.ByteArrayOutputStream()
        // An identity transform turns the pruned document back into bytes.
        TransformerFactory.newInstance().newTransformer().transform(DOMSource(document), StreamResult(out))
        return out.toByteArray()
    }

    fun backup(uri: Uri) {
        paths.filter { it.startsWith("shared_prefs/") }.forEach {
            // Each listed preferences file gets an empty synchronous commit before its XML is read
            // from disk.
            context.getSharedPreferences(it.removePrefix("shared_prefs/").removeSuffix(".xml"), Context.MODE_PRIVATE).edit().commit()
        }
        // Any exception becomes a false result rather than a crash. This includes the !! throwing
        // on a null output stream and an XML parse failure.
        val saved = try {
            // The header is always the first entry, and the use block closes the zip and the
            // underlying stream even on failure.
            ZipOutputStream(context.contentResolver.openOutputStream(uri)!!).use { zip ->
                zip.putNextEntry(ZipEntry("manifest.json"))
                zip.write(header().toString().toByteArray())
                for (path in paths) {
                    val file = File(destination, path)
                    // A registered path that does not exist or is not a plain file is skipped
                    // silently, so a missing database does not fail the backup.
                    if (!file.isFile) continue
                    zip.putNextEntry(ZipEntry(path))
                    val prefsName = path.removePrefix("shared_prefs/").removeSuffix(".xml")
                    // Exclusions apply only under shared_prefs/ and only when keys were registered
                    // for that file's name; every other file is copied byte for byte.
                    val keys = excludedKeys[prefsName]
                    zip.write(if (path.startsWith("shared_prefs/") && keys != null) filteredPreferences(file, keys) else file.readBytes())
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The toast comes after the zip is closed, and the outcome picks its message.
        AppUtils.makeToast(
            context, context.getString(if (saved) R.string.file_salvato_con_successo else R.string.errore_creazione_backup), Toast.LENGTH_LONG
        ).show()
    }

    /** The header of a backup of this app, null when the stream is no such backup. */
    private fun readHeader(input: InputStream?): JSONObject? = try {
        // Entries are skipped until the first one whose cleaned name is manifest.json, and only
        // that entry is read, as UTF-8 JSON. No such entry, a Package differing from this app's, a
        // null or non-zip stream, or bad JSON all give null; a null stream fails in the
        // ZipInputStream constructor.
        ZipInputStream(input).use { zip ->
            generateSequence { zip.nextEntry }.firstOrNull { cleanName(it.name) == "manifest.json" }
                ?.let { JSONObject(zip.readBytes().toString(Charsets.UTF_8)) }
                ?.takeIf { it.optString("Package") == context.packageName }
        }
    } catch (e: Exception) {
        null
    }

    /** Asks to confirm the restore of a backup of this app; anything else is refused with a message. */
    fun restore(uri: Uri) {
        // This stream is used only for the header check and is closed by readHeader. The dialog
        // gets a second stream of the same uri, opened when the dialog is built and before the
        // user confirms.
        val header = readHeader(context.contentResolver.openInputStream(uri))
        if (header == null) {
            Toast.makeText(context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show()
            return
        }
        // Every header field is shown as key: value on its own line, for example Manifest version:
        // 1.
        val message = header.keys().asSequence().joinToString("\n") { "$it: ${header.get(it)}" }
        // The positive button's listener, DialogClickListener kind 1, receives this task and the
        // second stream; cancel only closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.ripristina_backup_impostazioni)
            .setMessage(message)
            .setPositiveButton(R.string.ripristina_backup, DialogClickListener(1, this, context.contentResolver.openInputStream(uri)!!))
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
    }

    /**
     * cleanName strips leading slashes first, then one ./ prefix, so /manifest.json,
     * ./manifest.json and /./manifest.json all become manifest.json.
     */
    companion object {
        /** An entry name as a path relative to the data folder. */
        @JvmStatic
        fun cleanName(name: String): String = name.trimStart('/').removePrefix("./")
    }
}
