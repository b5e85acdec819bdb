/*
 * Exposes the band type list and an optional fragment container, found once on inflation; callers
 * can tell which layout variant was inflated by checking whether containerFragment is null.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import it.Bratatix.spesaelettrica.R

/** Views of activity_scelta_tipo_fascia_costo; [containerFragment] exists on wide layouts only. */
class ActivitySceltaTipoFasciaCostoBinding private constructor(val root: View) {
    val listView: ListView = root.findViewById(R.id.list_view)
    val containerFragment: View? = root.findViewById(R.id.container_fragment)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivitySceltaTipoFasciaCostoBinding(inflater.inflate(R.layout.activity_scelta_tipo_fascia_costo, null))
    }
}
