/*
 * Fills the translations table by reading the languages from a LanguageRepository and converting
 * them to a list. For each language it adds one row showing the language name and its author text,
 * in list order. An empty list leaves the table without rows.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import it.Bratatix.spesaelettrica.R
import languages.LanguageRepository
import utils.ListUtils

class FragmentTraduzioni : GeneralFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_translations, container, false)
        val tableLayout = view.findViewById<TableLayout>(R.id.tablelayout_translators)

        ListUtils.toList(LanguageRepository(requireContext()).getLanguages())
            .forEach {
                // The table is passed as parent so the row gets the table's layout params. With
                // attachToRoot true, inflate would return the TableLayout instead, and the cast to
                // TableRow would fail.
                val tableRow = inflater.inflate(R.layout.translation_row, tableLayout, false) as TableRow

                tableRow.findViewById<TextView>(R.id.textview_language).text = it.languageName
                tableRow.findViewById<TextView>(R.id.textview_traduttori).text = it.getAuthor()

                tableLayout.addView(tableRow)
            }

        return view
    }

}
