/*
 * Opens the chosen language's zip, or the first shipped one for a new language, lists its JSON
 * entries as sections in a spinner, and steps through one section's entries. Handlers update
 * translations and currentPosition through this activity's public members. showTranslation puts an
 * entry on screen, and saveCurrent writes the edit to the entry and to per-language preferences
 * keyed by prefKey. Sending saves the open entry, writes every section to files and hands them to
 * the export action.
 */
package it.lannono.translatortool.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.dispatch3.ActionClickListener
import app.translation.ExportRequest
import app.translation.TemplateSettings
import app.translation.TranslationEntry
import app.translator.ButtonClickListener
import app.translator.DialogClickListener
import app.translator.SpinnerItemListener
import app.ui2.ProgressDialogs
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityTranslatorTraduciBinding
import org.json.JSONArray
import java.io.File
import java.lang.ref.WeakReference
import java.util.zip.ZipFile

/** Walks the app's strings section by section and keeps the user's translation of each. */
class ActivityTranslatorTraduci : AppCompatActivity() {

    /** The entries of one section, as the spinner shows it. */
    class Section(val name: String, val items: List<TranslationEntry>)

    lateinit var binding: ActivityTranslatorTraduciBinding
    lateinit var languagePrefs: SharedPreferences
    /**
     * Null until a section is loaded; onPause and the send action check it before saving.
     */
    var translations: Section? = null
    var currentPosition = 0
    var navigatingBack = false
    var progressDialog: ProgressDialogs? = null

    private lateinit var lingua: String
    private lateinit var zip: File
    /**
     * True when no zip came with the intent; saved preferences are then the only source of
     * translations.
     */
    private var newLanguage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslatorTraduciBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lingua = intent.getStringExtra("nome_lingua").orEmpty()
        supportActionBar?.title = lingua
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A new language has no zip of its own: it starts from the default strings, untranslated.
        val languageZip = intent.getSerializableExtra("zip_traduzione") as File?
        newLanguage = languageZip == null
        zip = languageZip ?: ActivityTranslatorMain.defaultZip(this, ActivityTranslatorMain.LANGUAGES[0].second,
            ActivityTranslatorMain.LANGUAGES[0].first + ".zip")
        // There is one preferences file per language, so the same prefKey in two languages never
        // collides.
        languagePrefs = getSharedPreferences("TranslateTool_$lingua", MODE_PRIVATE)

        // Section names are the entry names without .json, sorted, so the spinner's order and
        // writeTranslation's order do not depend on the zip's order.
        val sections = ZipFile(zip).use { z -> z.entries().toList().map { it.name.removeSuffix(".json") }.sorted() }
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, sections)
        binding.spinner.onItemSelectedListener = SpinnerItemListener(this, 1)
        binding.avantiButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.indietroButton.setOnClickListener(ButtonClickListener(this, 1))
    }

    /** The entries of [section] with the user's saved translations (a new language has no other). */
    fun readSection(section: String): List<TranslationEntry> = ZipFile(zip).use { z ->
        val array = JSONArray(z.getInputStream(z.getEntry("$section.json")).reader().readText())
        (0 until array.length()).mapNotNull { i ->
            TranslationEntry.fromJson(array.getJSONObject(i))?.also {
                // A saved translation wins; otherwise an existing language keeps the zip's
                // translation and a new one gets null. Entries that fromJson rejects are dropped.
                it.translation = languagePrefs.getString(prefKey(it), if (newLanguage) null else it.translation)
            }
        }
    }

    fun showTranslation(position: Int) {
        val items = translations!!.items
        val entry = items[position]
        // Counts from one: index 0 of 12 entries shows as 1 and 12.
        binding.posizioneTextView.text = getString(R.string.tr_posizione, position + 1, items.size)
        binding.originaleTextView.text = entry.value
        binding.commentoTextView.text = entry.comment
        binding.commentoTextView.visibility = if (entry.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.traduzioneEdit.setText(entry.translation)
    }

    fun saveCurrent(position: Int) {
        val entry = translations!!.items[position]
        // A cleared field is stored as an empty string, which readSection then prefers over the
        // zip's translation.
        entry.translation = binding.traduzioneEdit.text.toString()
        languagePrefs.edit().putString(prefKey(entry), entry.translation).apply()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the open entry's edit when the screen is left or rebuilt.
        if (translations != null) saveCurrent(currentPosition)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 1, 0, R.string.tr_vai_a)
        menu.add(0, 2, 0, R.string.tr_invia)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            1 -> {
                // DialogClickListener action 0 gets the field itself, so it can read what was
                // typed once OK is tapped.
                val posEdit = EditText(this)
                posEdit.inputType = InputType.TYPE_CLASS_NUMBER
                AlertDialog.Builder(this)
                    .setTitle(R.string.tr_vai_a)
                    .setView(posEdit)
                    .setPositiveButton(android.R.string.ok, DialogClickListener(0, posEdit, this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            2 -> {
                // Saving first lets writeTranslation, which rereads sections from the zip and the
                // preferences, include the open edit.
                if (translations != null) saveCurrent(currentPosition)
                val sourceDir = File(filesDir, "TranslateTool/$lingua")
                val complete = writeTranslation(sourceDir)
                val request = ExportRequest(WeakReference(this), lingua, sourceDir, "translations@mail.example")
                // ActionClickListener action 2 gets the request, which holds this activity only
                // weakly, and template 0 when every entry is translated, 1 otherwise.
                AlertDialog.Builder(this)
                    .setMessage(R.string.tr_invia_conferma)
                    .setPositiveButton(android.R.string.ok, ActionClickListener(2, request, TemplateSettings(if (complete) 0 else 1)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Writes every section with the user's translations into [dir], one JSON file each; true when every entry
     * is translated.
     */
    private fun writeTranslation(dir: File): Boolean {
        dir.mkdirs()
        var complete = true
        // Walks every section in the adapter, not only the one on screen; each readSection reopens
        // the zip.
        for (i in 0 until binding.spinner.adapter.count) {
            val section = binding.spinner.adapter.getItem(i) as String
            val array = JSONArray()
            for (entry in readSection(section)) {
                // A null or blank translation anywhere makes the result incomplete, but writing
                // goes on.
                if (entry.translation.isNullOrBlank()) complete = false
                // An entry's toString must give a JSON object text, or this constructor throws.
                array.put(org.json.JSONObject(entry.toString()))
            }
            File(dir, "$section.json").writeText(array.toString())
        }
        return complete
    }

    companion object {
        /**
         * Joins group, key and array index with slashes: group main, key title and index 0 give
         * main/title/0, and a null part appears as null.
         */
        fun prefKey(entry: TranslationEntry) = "${entry.group}/${entry.key}/${entry.arrayIndex}"
    }
}
