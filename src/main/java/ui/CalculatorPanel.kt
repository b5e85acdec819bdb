/*
 * Inflates one load's form, fills its spinners, and hangs watchers and listeners on every field;
 * these are built elsewhere with this panel and a kind number. recalculate turns the texts and
 * spinner positions into a fresh ElectricLoad in datiCarico, then calls the listener, which reads
 * it there. toLoadEntry and fromLoadEntry round-trip raw texts and positions, and setBands must
 * run first so the band spinner has items to restore.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableRow
import app.dispatch3.TariffBands
import app.electricity.ElectricLoad
import app.electricity.LoadEntry
import app.electricity.PhaseType
import app.format.NumberFormatter
import it.Bratatix.spesaelettrica.R

/**
 * The panel of one load on the main screen: label, power (W, kW or a current with its voltage, cos phi and
 * phase), quantity, daily use in hours or minutes, days, and the band it runs in (simple bands only). Every
 * change rebuilds [datiCarico] and tells the [OnCaricoChangeListener].
 */
class CalculatorPanel(context: Context) : LinearLayout(context) {

    /**
     * Replaced, never edited, by each recalculate; null before the first one.
     */
    @JvmField
    var datiCarico: ElectricLoad? = null

    var onCaricoChangeListener: OnCaricoChangeListener? = null

    private var bands: TariffBands? = null

    init {
        orientation = VERTICAL
        // Every panel has the same view ids: the screen's saved template restores the fields, not the view state.
        isSaveFromParentEnabled = false
        LayoutInflater.from(context).inflate(R.layout.view_carico, this, true)
    }

    /**
     * These initializers run after the inflating init block above and before the one below; placed
     * above it, findViewById would find nothing and these non-null fields would throw.
     */
    @JvmField val labelInput: EditText = findViewById(R.id.etichettaEditText)
    @JvmField val menuButton: ImageView = findViewById(R.id.closeButton)
    @JvmField val valueInput: EditText = findViewById(R.id.caricoEditText)
    @JvmField val modeSpinner: Spinner = findViewById(R.id.caricoSpinner)
    @JvmField val topExtraRow: TableRow = findViewById(R.id.tensioneRow)
    @JvmField val middleExtraRow: TableRow = findViewById(R.id.cosPhiRow)
    @JvmField val bottomExtraRow: TableRow = findViewById(R.id.faseRow)
    @JvmField val secondaryValueInput: EditText = findViewById(R.id.tensioneEditText)
    @JvmField val fractionInput: EditText = findViewById(R.id.cosPhiEditText)
    @JvmField val phaseSpinner: Spinner = findViewById(R.id.faseSpinner)
    @JvmField val quantityInput: EditText = findViewById(R.id.quantitaEditText)
    @JvmField val durationInput: EditText = findViewById(R.id.oreEditText)
    @JvmField val durationUnitSpinner: Spinner = findViewById(R.id.oreSpinner)
    @JvmField val rateInput: EditText = findViewById(R.id.giorniEditText)
    @JvmField val bandRow: TableRow = findViewById(R.id.fasciaRow)
    @JvmField val bandSpinner: Spinner = findViewById(R.id.fasciaSpinner)

    init {
        fill(modeSpinner, resources.getStringArray(R.array.unita_carico).toList())
        fill(phaseSpinner, resources.getStringArray(R.array.tipo_fase).toList())
        fill(durationUnitSpinner, resources.getStringArray(R.array.unita_durata).toList())
        listOf(valueInput, secondaryValueInput, fractionInput, quantityInput, rateInput, durationInput)
            .forEachIndexed { kind, input -> input.addTextChangedListener(DurationTextWatcher(this, kind)) }
        modeSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 0)
        durationUnitSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 1)
        phaseSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 2)
        // Shares kind 2 with the phase spinner.
        bandSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 2)
    }

    private fun fill(spinner: Spinner, items: List<String>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /** The bands the load can run in: one entry per simple band; consumption levels need no choice. */
    fun setBands(bands: TariffBands?) {
        this.bands = bands
        // A new adapter loses the selection, so the old position is put back only if it is still
        // in range: band 3 survives a change to 4 bands, but not to 2.
        val position = bandSpinner.selectedItemPosition
        val count = bands?.bands?.size ?: 0
        fill(bandSpinner, List(count) { context.getString(R.string.fascia) + " " + (it + 1) })
        if (position in 0 until count) bandSpinner.setSelection(position)
        // Only type 0 shows the row; other types and null hide it.
        bandRow.visibility = if (bands?.type == 0) View.VISIBLE else View.GONE
        recalculate()
    }

    fun setOnMenuButtonClickListener(listener: OnClickListener) = menuButton.setOnClickListener(listener)

    /** Lowers the value of [input] to [max] when it is above. */
    fun clampInput(input: EditText, max: Double) {
        val value = input.text.toString().toDoubleOrNull() ?: return
        if (value > max) {
            // For example, 250 with max 100 becomes 100 as the formatter writes it, with the
            // cursor at the end; unparsable text is left alone.
            input.setText(NumberFormatter.formatDecimals(16, max))
            input.setSelection(input.text.length)
        }
    }

    /**
     * Blank or unparsable fields count as 0.0.
     */
    private fun number(input: EditText) = input.text.toString().toDoubleOrNull() ?: 0.0

    /** Reads the fields into a new [ElectricLoad] and reports the change. */
    fun recalculate() {
        val load = ElectricLoad()
        val value = number(valueInput)
        // Position 0 takes watts and position 1 kilowatts (2.5 gives 2500 W); any other position
        // stores the number as amperage without setting power.
        when (modeSpinner.selectedItemPosition) {
            0 -> load.power = value
            1 -> load.power = value * 1000
            else -> load.amperage = value
        }
        load.voltage = number(secondaryValueInput)
        load.powerFactor = number(fractionInput)
        // No selection is -1, which coerceAtLeast maps to the first PhaseType.
        load.phaseType = PhaseType.values()[phaseSpinner.selectedItemPosition.coerceAtLeast(0)]
        // quantityInput feeds load.days and rateInput feeds load.hours, both truncated: 2.9
        // becomes 2.
        load.days = number(quantityInput).toInt()
        // Unit position 1 stores the truncated number in load.quantity; any other position keeps
        // fractions, such as 1.5, in load.dailyHours.
        if (durationUnitSpinner.selectedItemPosition == 1) load.quantity = number(durationInput).toInt()
        else load.dailyHours = number(durationInput)
        load.hours = number(rateInput).toInt()
        // A local copy lets the checks below smart-cast, which a var property cannot do.
        val currentBands = bands
        // -1 means no bands or an empty list; type 0 takes the chosen band, at least 0, and other
        // types use 0.
        load.typeIndex = when {
            currentBands == null || currentBands.bands.isEmpty() -> -1
            currentBands.type == 0 -> bandSpinner.selectedItemPosition.coerceAtLeast(0)
            else -> 0
        }
        // Only simple-band loads get an hourly cost, the one for their band index.
        if (currentBands != null && currentBands.type == 0 && load.typeIndex >= 0) {
            load.hourlyCost = currentBands.getCostPerKwh(load.typeIndex)
        }
        // Stored before the listener runs, so the listener reads the new load.
        datiCarico = load
        onCaricoChangeListener?.aggiornaTotaleCariTabelle()
    }

    /** The panel as a template saves it. */
    fun toLoadEntry() = LoadEntry().also {
        // Raw texts are kept, so blank or partial fields come back exactly as typed.
        it.label = labelInput.text.toString()
        it.load = valueInput.text.toString()
        it.quantity = quantityInput.text.toString()
        it.hoursPerDay = durationInput.text.toString()
        it.days = rateInput.text.toString()
        it.voltage = secondaryValueInput.text.toString()
        it.cosPhi = fractionInput.text.toString()
        it.loadSpinnerPosition = modeSpinner.selectedItemPosition
        it.hoursSpinnerPosition = durationUnitSpinner.selectedItemPosition
        it.typeSpinnerPosition = phaseSpinner.selectedItemPosition
        it.timeBandIndex = bandSpinner.selectedItemPosition
    }

    /** Shows a saved load. */
    fun fromLoadEntry(entry: LoadEntry) {
        labelInput.setText(entry.label)
        modeSpinner.setSelection(entry.loadSpinnerPosition)
        durationUnitSpinner.setSelection(entry.hoursSpinnerPosition)
        phaseSpinner.setSelection(entry.typeSpinnerPosition)
        // Applied only when the spinner already has that many items, which needs setBands
        // beforehand.
        if (entry.timeBandIndex in 0 until bandSpinner.count) bandSpinner.setSelection(entry.timeBandIndex)
        valueInput.setText(entry.load)
        quantityInput.setText(entry.quantity)
        durationInput.setText(entry.hoursPerDay)
        rateInput.setText(entry.days)
        secondaryValueInput.setText(entry.voltage)
        fractionInput.setText(entry.cosPhi)
        // A final recalculate makes datiCarico match every restored field.
        recalculate()
    }
}
