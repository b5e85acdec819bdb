/*
 * ArrayAdapter of band-type names that draws each row from its own layout. It marks the row whose
 * position equals the saved tipo_fasce value.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import it.Bratatix.spesaelettrica.R

/** The band types, with a check on the type saved in "tipo_fasce". */
class TipoFasciaAdapter(context: Context, types: List<String>) : ArrayAdapter<String>(context, R.layout.riga_tipo_fasce_costo, types) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.riga_tipo_fasce_costo, parent, false)
        view.findViewById<TextView>(R.id.textView).text = getItem(position)
        // The preference is read on every row draw, so notifyDataSetChanged after saving is enough
        // to move the check. With nothing saved, position 0 is shown as checked.
        val selected = PreferenceManager.getDefaultSharedPreferences(context).getInt("tipo_fasce", 0) == position
        // The unchecked row gets its own drawable rather than no image, so a recycled row never
        // keeps an old check mark.
        view.findViewById<ImageView>(R.id.spuntaImageView).setImageResource(if (selected) R.drawable.ic_done else R.drawable.icona_vuota)
        return view
    }
}
