package it.Bratatix.spesaelettrica.ui.pages.features

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import base.BaseActivity
import currency.CurrencyUtils
import databinding.FasceConfigBinding
import dialogs.mostraDialogErrore
import it.Bratatix.spesaelettrica.R
import listeners.SpinnerItemSelectedListener
import model.Abitazione
import model.Bolletta
import model.RecordBolletta
import numbers.getRoundedValue
import views.setEntries
import views.valoreDouble
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Form to add or edit one bill. It saves nothing itself: the outcome is returned to the caller
 * through setResult.
 */
class ActivityModificaBolletta : BaseActivity() {

    companion object {
        const val NO_ID = 0
    }

    lateinit var binding: FasceConfigBinding

    var date: Date? = null
    var bolletta: RecordBolletta? = null
    var idAbitazione: Long = 0L
    val dateFormat =
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    var action = "ACTION_NUOVA_BOLLETTA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FasceConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing action is treated as a new bill.
        action = intent.action ?: "ACTION_NUOVA_BOLLETTA"
        val title = if (action == "ACTION_NUOVA_BOLLETTA")
            R.string.aggiungi_bolletta else R.string.modifica_bolletta
        supportActionBar?.setTitle(title)

        bolletta = intent.getParcelableExtra("RECORD_BOLLETTA")
        // 0 when no home is passed. When editing, it is replaced by the record's own home id.
        idAbitazione = intent.getParcelableExtra<Abitazione>("ABITAZIONE")
            ?.id ?: 0L

        binding.dataButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on the date already chosen, else on today.
            date?.let { calendar.time = it }
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    date = calendar.time
                    binding.dataEdittext.setText(dateFormat.format(calendar.time))
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        val currencies =
            CurrencyUtils.listaValute().toTypedArray()
        binding.valutaSpinner.setEntries(*currencies)
        val defaultCurrency =
            getPrefs().getString("valuta", CurrencyUtils.valutaDefault())
        // The saved currency is preselected only if it appears in the list. Each later selection
        // is written back under "valuta", the key the list screen reads.
        currencies.indices.firstOrNull { currencies[it] == defaultCurrency }
            ?.let { binding.valutaSpinner.setSelection(it) }
        binding.valutaSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener {
                getPrefs().edit()
                    .putString("valuta", binding.valutaSpinner.selectedItem as String)
                    .apply()
            }

        // Editing prefills the form, with the amount rounded to 2 decimals.
        bolletta?.apply {
            val b = bolletta
            idAbitazione = b.idAbitazione
            date = b.data

            date?.let { binding.dataEdittext.setText(dateFormat.format(it)) }
            binding.importoEdittext.setText(getRoundedValue(2, b.importo))
            binding.noteEdittext.setText(b.descrizione)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_config_bolletta, menu)
        // Only an existing bill can be deleted.
        if (action == "ACTION_NUOVA_BOLLETTA") {
            menu.findItem(R.id.elimina_bolletta)?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        checkCanScheduleExactAlarmsPermission()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.aggiungi_bolletta -> {
                val data = date
                // A missing date or an unparsable amount shows an error and keeps the form open.
                if (data == null) {
                    mostraDialogErrore(this, R.string.attenzione, R.string.err_data_mancante)
                    return true
                }

                val costo = try {
                    binding.importoEdittext.valoreDouble
                } catch (e: Exception) {
                    mostraDialogErrore(this, R.string.attenzione, R.string.err_spesa)
                    return true
                }

                val descrizione = binding.noteEdittext.text.toString()
                val record = Bolletta(
                    data,
                    costo,
                    descrizione.takeUnless { it.isBlank() },
                    idAbitazione
                )

                val intent = Intent()
                // Editing returns the original id with the new fields, so the caller can update
                // that record. A new bill is returned without an id under "BOLLETTA".
                bolletta
                    ?.let {
                        intent.action = "ACTION_MODIFICA_BOLLETTA"
                        val oldRecord = RecordBolletta(it.id, record)
                        intent.putExtra("RECORD_BOLLETTA", oldRecord)
                    }
                    ?: run {
                        intent.action = "ACTION_NUOVA_BOLLETTA"
                        intent.putExtra("BOLLETTA", record)
                    }

                setResult(RESULT_OK, intent)
                finish()
                true
            }

            R.id.elimina_bolletta -> {
                // Delete asks for confirmation and returns the record as it was loaded, ignoring
                // unsaved edits.
                bolletta?.let { bolletta ->
                    AlertDialog.Builder(this).apply {
                        setTitle(getString(R.string.attenzione))
                        setMessage(R.string.dialog_elimina_bolletta)
                        setPositiveButton(android.R.string.ok) { _, _ ->
                            val intent = Intent(
                                this@ActivityModificaBolletta,
                                ActivityListaBollette::class.java
                            )
                            intent.action = "ACTION_ELIMINA_BOLLETTA"
                            intent.putExtra("RECORD_BOLLETTA", bolletta)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        setNegativeButton(android.R.string.cancel, null)
                    }.create().show()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
}
