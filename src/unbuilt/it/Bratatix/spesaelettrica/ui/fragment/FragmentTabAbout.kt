/*
 * Defines the three-tab "about" screen. Positions 0, 1 and 2 map to the app information, library
 * credits and translations pages, each with a matching title. Any other position throws
 * IllegalArgumentException.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.spesaelettrica.R

class FragmentTabAbout : GeneralFragmentTab() {

    /**
     * Must list the tabs in the same order as createFragment so that each title matches its page.
     */
    override fun getTabTitle(position: Int): String = getString(
        when (position) {
            0 -> R.string.informazioni_app
            1 -> R.string.crediti_librerie
            2 -> R.string.traduzioni
            else -> throw IllegalArgumentException("Posizione tab non valida: $position")
        }
    )

    override fun createFragment(position: Int): GeneralFragment =
        when (position) {
            0 -> FragmentAbout()
            1 -> FragmentCrediti()
            2 -> FragmentTraduzioni()
            else -> throw IllegalArgumentException("Posizione tab non valida: $position")
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Sets the action bar shadow to zero before the base class builds the tab layout. The ?.
        // skips this when the activity has no action bar.
        generalActivity.supportActionBar?.elevation = 0f
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
