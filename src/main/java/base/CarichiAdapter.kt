/*
 * Feeds a list view with one row per Carico from the replaceable carichi list. Each getView call
 * reuses a recycled row when one is offered and rewrites its icon, name and power label.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.calcolo.ui.Carico
import it.Bratatix.spesaelettrica.R
import java.util.Locale

/** Rows of the loads list: icon, name and "power W". */
class CarichiAdapter(private val context: Context, private val layout: Int, var carichi: List<Carico>) : BaseAdapter() {
    /**
     * The count is read from the current list on each call, so assigning a new carichi and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    override fun getCount() = carichi.size

    override fun getItem(position: Int) = carichi[position]

    /**
     * The row id is the load's own id, so an id follows its item rather than its position.
     */
    override fun getItemId(position: Int) = carichi[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, and every field is rewritten below, so no value from
        // an earlier item is left behind.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val carico = carichi[position]
        view.findViewById<ImageView>(R.id.iconaImageView).setImageResource(carico.icon)
        view.findViewById<TextView>(R.id.nomeCaricoTextView).text = carico.nome
        // Locale.ENGLISH keeps ASCII digits whatever the device locale, so a power of 1500 shows
        // as 1500, a space and the unit string.
        view.findViewById<TextView>(R.id.potenzaCaricoTextView).text =
            String.format(Locale.ENGLISH, "%d %s", carico.potenza, context.getString(R.string.unit_watt))
        return view
    }
}
