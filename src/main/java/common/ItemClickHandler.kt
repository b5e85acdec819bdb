/*
 * Tap listener of the band-type chooser. It saves the tapped position in the default preferences.
 * On a wide layout it then refreshes the list and shows the form in the side container; otherwise
 * it starts the cost screen with the position as an extra.
 */
package common

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityContainerConfiguraCosti
import it.Bratatix.spesaelettrica.ui.pages.features.ActivitySceltaTipoFasciaCosto
import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti

/**
 * A tap on a band type saves it as "tipo_fasce" and opens its cost form: beside the list on a wide layout,
 * else on its own screen, which takes the chooser's place.
 */
class ItemClickHandler(private val activity: ActivitySceltaTipoFasciaCosto) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the next read from the adapter already sees the new value.
        activity.defaultPreferences.edit().putInt("tipo_fasce", position).apply()
        if (activity.hasFragmentContainer) {
            (parent.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            activity.showFasceFragment(position)
        } else {
            activity.startActivity(
                Intent(activity, ActivityContainerConfiguraCosti::class.java)
                    .putExtra(FragmentConfiguraCosti.TIPO_FASCE_DA_GESTIRE, position)
            )
            // Finishing the chooser removes it from the back stack, so pressing Back on the form
            // does not return to it.
            activity.finish()
        }
    }
}
