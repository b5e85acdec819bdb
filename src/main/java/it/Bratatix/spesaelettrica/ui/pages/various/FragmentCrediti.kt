/*
 * Lists third-party libraries with their project links and, where one exists, a license link.
 * onCreateView binds the ScrollView root and its library container, throwing a
 * NullPointerException that names the container if it is missing. onViewCreated then fills that
 * container, and onDestroyView drops the binding. Rows are inflated from riga_libreria in the
 * order of CreditsHelper.libraries, with the two entries added here appended after whatever the
 * helper already holds.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import actions.OpenLibraryUrlAction

import common.ScrollViewBinding

import credits.CreditsHelper
import credits.Library
import credits.ShowLicenseAction

import app.ui2.WindowInsetsHelper

import it.Bratatix.spesaelettrica.R

import uiutils.setClickableText

class FragmentCrediti : GeneralFragment() {

    /**
     * Exists only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    var binding: ScrollViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_crediti, container, false)
        val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_librerie)
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_librerie)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val rootView = view as ScrollView
        binding = ScrollViewBinding(14, rootView, layout)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // A new helper is built each time the view is created, so the two entries below are
        // appended once to each new helper's list.
        val creditsHelper = CreditsHelper(context)

        val libreriePredefinite = arrayListOf(
            Library(R.raw.license_tap_target_view, "TapTargetView", TAP_TARGET_VIEW_URL),
            Library(R.raw.license_mp_android_chart, "MPAndroidChart", MP_ANDROID_CHART_URL)
        )
        libreriePredefinite.forEach { creditsHelper.libraries.add(it) }

        // Rows are inflated with attachToRoot false and then added explicitly, so each row appears
        // exactly once.
        val layoutLibrerie = binding!!.layout as LinearLayout
        creditsHelper.libraries.forEach { libreria ->
            val riga = LayoutInflater.from(context).inflate(R.layout.riga_libreria,
                layoutLibrerie, false)
            // The name is followed by the punt_colon string, for example "MPAndroidChart" plus
            // that suffix.
            riga.findViewById<TextView>(R.id.nomeTextView).text = String.format("%s%s",
                libreria.name, context.getString(R.string.punt_colon))

            val urlTextView = riga.findViewById<TextView>(R.id.urlTextView)
            // With links disabled the URL is shown only as plain text.
            if(creditsHelper.linksEnabled) {
                urlTextView.setClickableText(libreria.url, OpenLibraryUrlAction(libreria, 4))
            } else {
                urlTextView.text = libreria.url
            }

            val licenzaTextView = riga.findViewById<TextView>(R.id.licenzaTextView)
            // Libraries without a license lose the license view entirely, not just its text.
            if(libreria.hasLicense) {
                licenzaTextView.setClickableText("License", ShowLicenseAction(0, creditsHelper, libreria))
            } else {
                licenzaTextView.visibility = View.GONE
            }

            layoutLibrerie.addView(riga)
        }

        // Same insets handling as the other pages: padding first, then the current root insets are
        // dispatched to the view.
        WindowInsetsHelper.applyWindowInsetsPadding(binding!!.root, 13, true)
        val window = requireActivity().window
        val insets = WindowInsetsHelper.getRootInsets(window)
        ViewCompat.dispatchApplyWindowInsets(requireView(), insets)
    }

    /**
     * Project URLs shown, and opened when links are enabled, for the two libraries added in
     * onViewCreated.
     */
    companion object {
        const val TAP_TARGET_VIEW_URL = "https://github.com/KeepSafe/TapTargetView"
        const val MP_ANDROID_CHART_URL = "https://github.com/PhilJay/MPAndroidChart"
    }

}
