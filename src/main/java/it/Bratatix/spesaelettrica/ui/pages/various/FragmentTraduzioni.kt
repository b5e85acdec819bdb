/*
 * Shows the app's translators in a table, one row per translator with language and name.
 * onCreateView binds the ScrollView root and its TableLayout, and onDestroyView clears that
 * binding. onViewCreated loads the list from TranslatorsList, sorts it with sortedList and appends
 * one row per entry.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import common.ScrollViewBinding
import app.dispatch3.TranslatorsList

import app.ui2.WindowInsetsHelper

import it.Bratatix.spesaelettrica.R

import uiutils.sortedList

class FragmentTraduzioni : GeneralFragment() {

    /**
     * Non-null only while the view exists; onViewCreated reads its layout for each row.
     */
    var binding: ScrollViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_traduzioni, container, false)
        val layout = ViewBindings.findChildViewById<TableLayout>(view, R.id.layout_traduzioni)
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_traduzioni)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val rootView = view as ScrollView
        binding = ScrollViewBinding(15, rootView, layout)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // An empty list leaves the table empty, but the insets below are still applied.
        val traduttori = TranslatorsList(context).loadTranslators().sortedList()
        for(traduttore in traduttori) {
            val rigaLayout = layoutInflater.inflate(R.layout.riga_traduttori, binding!!.layout as TableLayout,
                false)
            // As in the About page, missingId tracks the lookup in progress, so a row missing
            // traduttoreTextView reports that id.
            var missingId = R.id.linguaTextView
            val linguaTextView = ViewBindings.findChildViewById<TextView>(rigaLayout, R.id.linguaTextView)
            if (linguaTextView != null) {
                missingId = R.id.traduttoreTextView
                val traduttoreTextView = ViewBindings.findChildViewById<TextView>(rigaLayout, R.id.traduttoreTextView)
                if (traduttoreTextView != null) {
                    // The row layout's root must be a TableRow to be added to the TableLayout.
                    val row = rigaLayout as TableRow
                    linguaTextView.text = traduttore.language
                    traduttoreTextView.text = traduttore.translatorName
                    (binding!!.layout as TableLayout).addView(row)
                    // continue skips the throw below, which runs only when a row lacks one of its
                    // two text views.
                    continue
                }
            }
            // A single malformed row aborts the whole list, and rows already added stay in the
            // table.
            throw NullPointerException("Missing required view with ID: " + rigaLayout.resources.getResourceName(missingId))
        }

        // Padding is applied and then the current root insets are dispatched at once, after all
        // rows are in place.
        WindowInsetsHelper.applyWindowInsetsPadding(binding!!.root, 13, true)
        val window = requireActivity().window
        val insets = WindowInsetsHelper.getRootInsets(window)
        ViewCompat.dispatchApplyWindowInsets(requireView(), insets)
    }

}
