/*
 * Creates a bill or edits an existing one, and hands it back to the caller as an activity result
 * instead of saving it itself. The intent action picks the title and whether delete is shown,
 * while a "RECORD_BOLLETTA" extra, when present, fills the form and makes the result an update of
 * that record. Saving checks that a date is set and the amount can be read, builds a Bill with a
 * blank note turned into null, and finishes with RESULT_OK. Deleting first asks for confirmation
 * in a dialog.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.backup.BackupDialogs
import app.backup.CurrencyUtils
import app.dispatch.DispatchingFunction1
import app.electricity.Bill
import app.electricity.BillRecord
import app.electricity.HomeRecord
import app.format.NumberFormatter
import app.input.readDouble
import app.settings2.BaseActivity
import app.translator.DialogClickListener
import app.translator.SpinnerItemListener
import app.ui.handlers.ViewClickHandler
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityModificaBollettaBinding
import views.setItems
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivityModificaBolletta : BaseActivity() {

    companion object {
        const val NO_ID = 0
    }

    lateinit var binding: ActivityModificaBollettaBinding

    /**
     * Null until something assigns it; for an edited record it comes from the bill, and saving
     * stops while it is still null.
     */
    var date: Date? = null
    /**
     * Non-null only when editing; its presence, not the intent action, decides whether the result
     * is an update or a new bill.
     */
    var record: BillRecord? = null
    /**
     * Stays 0 when neither the record nor the "ABITAZIONE" extra supplies an id.
     */
    var idAbitazione: Long = 0L
    val dateFormat =
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    var action = "ACTION_NUOVA_BOLLETTA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModificaBollettaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing action is treated as a new bill.
        action = intent.action ?: "ACTION_NUOVA_BOLLETTA"
        val title = if (action == "ACTION_NUOVA_BOLLETTA")
            R.string.aggiungi_bolletta else R.string.modifica_bolletta
        supportActionBar?.setTitle(title)

        record = intent.getParcelableExtra("RECORD_BOLLETTA")
        idAbitazione = intent.getParcelableExtra<HomeRecord>("ABITAZIONE")
            ?.recordId ?: 0L

        binding.dataButton.setOnClickListener(ViewClickHandler(this, 9))

        val currencies =
            CurrencyUtils.getAllCurrencySymbols().toTypedArray()
        binding.valutaSpinner.setItems(currencies.toList())
        // The stored preference wins; the default symbol is used only when none is stored.
        val defaultCurrency =
            defaultPreferences.getString("valuta", CurrencyUtils.getDefaultCurrencySymbol())
        // If that symbol is not in the list, no selection is made and the spinner keeps its
        // current item.
        currencies.indices.firstOrNull { currencies[it] == defaultCurrency }
            ?.let { binding.valutaSpinner.setSelection(it) }
        binding.valutaSpinner.onItemSelectedListener =
            SpinnerItemListener(DispatchingFunction1(this, 18))

        record?.apply {
            // The record's meter id replaces the one taken from the "ABITAZIONE" extra.
            idAbitazione = bill.meterId
            date = bill.date

            date?.let { binding.dataEdittext.setText(dateFormat.format(it)) }
            binding.importoEdittext.setText(NumberFormatter.formatDecimals(2, bill.amount))
            binding.noteEdittext.setText(bill.note)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_config_bolletta, menu)
        // Delete is hidden for a new bill; if the item is not found, nothing happens.
        if (action == "ACTION_NUOVA_BOLLETTA") {
            menu.findItem(R.id.elimina_bolletta)?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.aggiungi_bolletta -> {
                val data = date
                // Returns early with a message, leaving the activity open so the user can fix the
                // input.
                if (data == null) {
                    BackupDialogs.showMessage(this, R.string.attenzione, R.string.err_data_mancante)
                    return true
                }

                // Any exception thrown while reading the amount is shown as a message and stops
                // the save.
                val costo = try {
                    binding.importoEdittext.readDouble()
                } catch (e: Exception) {
                    BackupDialogs.showMessage(this, R.string.attenzione, R.string.err_spesa)
                    return true
                }

                val descrizione = binding.noteEdittext.text.toString()
                // A blank or whitespace-only note is stored as null, in line with the list screen,
                // which skips blank notes.
                val bill = Bill(
                    data,
                    costo,
                    descrizione.takeUnless { it.isBlank() },
                    idAbitazione
                )

                val intent = Intent()
                this.record
                    ?.let {
                        intent.action = "ACTION_MODIFICA_BOLLETTA"
                        // Keeps the original recordId so the caller updates that same record.
                        val updatedRecord = BillRecord(it.recordId, bill)
                        intent.putExtra("RECORD_BOLLETTA", updatedRecord)
                    }
                    ?: run {
                        intent.action = "ACTION_NUOVA_BOLLETTA"
                        intent.putExtra("BOLLETTA", bill)
                    }

                // ActivityListaBollette's billLauncher reads these action names and extra keys, so
                // they must match on both sides.
                setResult(RESULT_OK, intent)
                finish()
                true
            }

            R.id.elimina_bolletta -> {
                // Only an existing record can be deleted; without one the item is still consumed
                // but does nothing.
                record?.let { bolletta ->
                    AlertDialog.Builder(this).apply {
                        setTitle(getString(R.string.attenzione))
                        setMessage(R.string.dialog_elimina_bolletta)
                        setPositiveButton(android.R.string.ok, DialogClickListener(5, this@ActivityModificaBolletta, bolletta))
                        setNegativeButton(android.R.string.cancel, null)
                    }.create().show()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
