/*
 * Loads one band type's cost bands from a JSON string in the default preferences at construction.
 * Callers can then append bands and read costs, the list is written back only when save is called,
 * and populate renders it into a table in the chosen currency. Each type uses its own key, so the
 * type 0 and type 1 lists never mix.
 */
package app.dispatch3

import android.content.Context
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.backup.CurrencyUtils
import app.electricity.CostBand
import it.Bratatix.spesaelettrica.R
import org.json.JSONArray

/**
 * The kWh cost bands of one band type (0 simple bands, 1 consumption levels), kept as a JSON array of
 * [CostBand]s in the default preferences, one list per type.
 */
class TariffBands(private val context: Context, @JvmField val type: Int) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A missing key parses as an empty array. A stored string that is not a JSON array makes
     * construction throw. Objects for which CostBand.fromJson returns null are dropped, which
     * shifts the later indices.
     */
    @JvmField
    val bands: MutableList<CostBand> = JSONArray(prefs.getString(KEY_PREFIX + type, "[]")).let { array ->
        MutableList(array.length()) { CostBand.fromJson(array.getJSONObject(it)) }.filterNotNull().toMutableList()
    }

    /** The upper limit of the last consumption level, 0 with no band. */
    val lastTo: Int
        get() = bands.lastOrNull()?.toHour ?: 0

    /**
     * index must lie within bands, or an IndexOutOfBoundsException is thrown.
     */
    fun getCostPerKwh(index: Int): Double = bands[index].costPerKwh

    fun addBand(band: CostBand) {
        // The band is kept only in memory until save is called.
        bands.add(band)
    }

    /** Where the next consumption level starts: the end of the last one. */
    fun nextStartValue(): Int = lastTo

    fun save() {
        // The whole list replaces the stored string, and apply writes it in the background.
        prefs.edit().putString(KEY_PREFIX + type, JSONArray(bands.map { it.toJson() }).toString()).apply()
    }

    /** Fills [table] with one row per band: its number (and range for levels) and its cost per kWh. */
    fun populate(table: TableLayout) {
        // Old rows are removed first, so repeated calls never pile rows up.
        table.removeAllViews()
        // The currency comes from the valuta preference, or null when it is unset.
        val currency = CurrencyUtils(prefs.getString("valuta", null))
        val inflater = LayoutInflater.from(table.context)
        bands.forEachIndexed { i, band ->
            val row = inflater.inflate(R.layout.riga_totale, table, false) as TableRow
            // Bands are numbered from 1, so the third band is labelled with the fascia string
            // followed by 3, plus its range in parentheses for consumption levels, then a colon.
            var label = context.getString(R.string.fascia) + " " + (i + 1)
            if (type == 1) label += " (" + band.formatRange(context) + ")"
            row.findViewById<TextView>(R.id.etichettaTextView).text = "$label:"
            row.findViewById<TextView>(R.id.risultatoTextView).text =
                currency.formatAmount(band.costPerKwh) + "/" + context.getString(R.string.unit_kilowatt_hour)
            table.addView(row)
        }
    }

    companion object {
        private const val KEY_PREFIX = "json_costi_fasce_"

        /**
         * A static factory, equal to the constructor, for Java callers.
         */
        @JvmStatic
        fun create(context: Context, type: Int) = TariffBands(context, type)
    }
}
