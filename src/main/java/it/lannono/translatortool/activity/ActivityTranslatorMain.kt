/*
 * Copies each shipped translation zip into app storage, fills the language spinner with those
 * languages plus a final new-language item, and restores the last language and the translator's
 * details from the TranslateTool preferences. The handlers receive this activity and read binding,
 * translatorPrefs, zipFiles and isNewLanguage from it, so onCreate must set these before any
 * selection or tap.
 */
package it.lannono.translatortool.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.translator.SpinnerItemListener
import app.translator.TranslatorApplication
import app.ui.handlers.DialogClickHandler
import app.ui.handlers.ViewClickHandler
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityTranslatorMainBinding
import java.io.File

/** The translator's set-up: the language to translate and who translates it. */
class ActivityTranslatorMain : AppCompatActivity() {

    lateinit var binding: ActivityTranslatorMainBinding
    lateinit var translatorPrefs: SharedPreferences

    /** One translation zip per language the app already has, in the spinner's order. */
    var zipFiles: List<File>? = null

    /** The spinner's last item is the new language. */
    val isNuovaLinguaSelezionata: Boolean
        get() = binding.lingua.selectedItemPosition == LANGUAGES.size

    fun isNewLanguage() = isNuovaLinguaSelezionata

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslatorMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setTitle(R.string.traduci)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        translatorPrefs = getSharedPreferences("TranslateTool", MODE_PRIVATE)
        // zipFiles follows LANGUAGES index by index, so a spinner position below LANGUAGES.size
        // picks its zip.
        zipFiles = LANGUAGES.map { (name, raw) -> defaultZip(this, raw, "$name.zip") }

        val names = LANGUAGES.map { it.first } + getString(R.string.tr_nuova_lingua)
        binding.lingua.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        val ultima = translatorPrefs.getString("ultima_lingua_impostata", null)
        // The new-language item is saved as the tag nuova_lingua rather than as a name; a missing
        // or unknown name gives indexOf -1, which coerceAtLeast turns into the first language.
        binding.lingua.setSelection(if (ultima == "nuova_lingua") LANGUAGES.size else names.indexOf(ultima).coerceAtLeast(0))
        binding.nomeTraduttore.setText(translatorPrefs.getString("nome_traduttore", null))
        binding.mail.setText(translatorPrefs.getString(app.strings.StringConstants.mailTranslatorTag, null))
        binding.paese.setText(translatorPrefs.getString("paese_traduttore", null))

        // The number given to each handler picks the action it runs; the same classes serve other
        // screens with other numbers.
        binding.lingua.onItemSelectedListener = SpinnerItemListener(this, 0)
        binding.avantiButton.setOnClickListener(ViewClickHandler(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 1, 0, R.string.tr_reset)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Id 1 is the reset item added above; OK runs DialogClickHandler action 1 on a
            // TranslatorApplication built from this activity, and Cancel only closes the dialog.
            1 -> AlertDialog.Builder(this)
                .setMessage(R.string.tr_reset_conferma)
                .setPositiveButton(android.R.string.ok, DialogClickHandler(TranslatorApplication(this), 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /** The languages the app's strings come in, with their translation zip. */
        val LANGUAGES = listOf("English" to R.raw.translation_english)

        /** Copies the shipped zip [raw] into the tool's folder, once. */
        fun defaultZip(activity: AppCompatActivity, raw: Int, name: String): File {
            val file = File(activity.filesDir, "TranslateTool/zip/$name")
            // An existing copy is returned as it is, without comparing it to the shipped resource.
            if (!file.exists()) {
                file.parentFile!!.mkdirs()
                // use closes both streams even when the copy throws.
                activity.resources.openRawResource(raw).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            return file
        }
    }
}
