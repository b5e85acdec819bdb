/*
 * Exposes the bill list screen's views, found once when inflate builds the object: the period
 * filter, the list with its empty placeholder, three summary text views for count, total and
 * average, and the add button.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.spesaelettrica.R

/** Views of activity_lista_bollette. */
class ActivityListaBolletteBinding private constructor(val root: View) {
    val periodoSpinner: Spinner = root.findViewById(R.id.periodo_spinner)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val numeroBolletteTextview: TextView = root.findViewById(R.id.numero_bollette_textview)
    val totaleTextview: TextView = root.findViewById(R.id.totale_textview)
    val mediaTextview: TextView = root.findViewById(R.id.media_textview)
    val fab: FloatingActionButton = root.findViewById(R.id.fab)

    companion object {
        // Inflated with no parent, so the root's layout_ attributes become layout params only once
        // a parent such as setContentView takes the view.
        fun inflate(inflater: LayoutInflater) = ActivityListaBolletteBinding(inflater.inflate(R.layout.activity_lista_bollette, null))
    }
}
