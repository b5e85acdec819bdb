/*
 * Tap listener of the loads picker. It copies the tapped load into the activity's result intent
 * and closes the activity.
 */
package base

import android.view.View
import android.widget.AdapterView
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi

/** A tap on a load returns its name ("nome carico") and power ("potenza") to the caller. */
class ItemClickHandler(private val activity: ActivityListCarichi, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is used as an index into the activity's own carichi list, so that list must
        // be in the same order as the rows on screen.
        val carico = activity.carichi[position]
        activity.resultIntent.putExtra("nome carico", carico.nome)
        activity.resultIntent.putExtra("potenza", carico.potenza)
        activity.finish()
    }
}
