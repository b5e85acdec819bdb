/*
 * Builds the house list screen's views from its layout and exposes the list, the empty placeholder
 * and the add button; the constructor is private, so inflate is the only entry point.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.spesaelettrica.R

/** Views of activity_lista_abitazioni. */
class ActivityListaAbitazioniBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val fab: FloatingActionButton = root.findViewById(R.id.fab)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityListaAbitazioniBinding(inflater.inflate(R.layout.activity_lista_abitazioni, null))
    }
}
