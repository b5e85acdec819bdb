/*
 * Holds the views of the load list screen, looked up once at construction. The frame and the list
 * are non-null; the button, the add view and the three total text views are nullable, so callers
 * must check them before use.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.spesaelettrica.R

/** Views of activity_lista_carichi. */
class ActivityListCarichiBinding private constructor(val root: View) {
    val frameLayout: FrameLayout = root.findViewById(R.id.frameLayout)
    val list: ListView = root.findViewById(R.id.list)
    /**
     * Each nullable view is kept exactly as the lookup returned it, which is null when the
     * inflated layout has no view with that id.
     */
    val fab: FloatingActionButton? = root.findViewById(R.id.fab)
    val addButton: View? = root.findViewById(R.id.add_button)
    val builtinTotal: TextView? = root.findViewById(R.id.builtin_total)
    val loadedTotal: TextView? = root.findViewById(R.id.loaded_total)
    val grandTotal: TextView? = root.findViewById(R.id.grand_total)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityListCarichiBinding(inflater.inflate(R.layout.activity_lista_carichi, null))
    }
}
