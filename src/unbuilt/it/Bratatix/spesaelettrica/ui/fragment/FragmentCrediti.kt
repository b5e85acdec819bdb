/*
 * Shows license credits for two libraries. It inflates the credits layout, chains one LibraryEntry
 * per library onto a LibraryCredits builder, and hands the layout's LinearLayout to the final
 * aggiungi call.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import credits.LibraryCredits
import credits.LibraryEntry
import it.Bratatix.spesaelettrica.R

class FragmentCrediti : GeneralFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_crediti, container, false)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linearlayout_credits)

        // Each aggiungiLibreria call returns the builder, so the entries chain, and aggiungi runs
        // once after both are added.
        LibraryCredits(requireContext())
            .aggiungiLibreria(LibraryEntry(
                R.raw.license_taptargetview,
                "TapTargetView",
                "https://github.com/KeepSafe/TapTargetView"
            ))
            .aggiungiLibreria(LibraryEntry(
                R.raw.license_mpandroidchart,
                "MPAndroidChart",
                "https://github.com/PhilJay/MPAndroidChart"
            ))
            .aggiungi(linearLayout)

        return view
    }
}
