/*
 * Exposes the cost setup fragment's views: the scrolling table of bands and the add, reset and
 * save buttons, which the layout names by generic ids. inflate takes the fragment's container and
 * attach flag.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TableLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.spesaelettrica.R

/** Views of fragment_configura_costi. */
class FragmentConfiguraCostiBinding private constructor(val root: View) {
    val scrollView: ScrollView = root.findViewById(R.id.scrollView)
    val tableLayout: TableLayout = root.findViewById(R.id.tableLayout)
    val addButton: Button = root.findViewById(R.id.b_new)
    val resetButton: Button = root.findViewById(R.id.b_1)
    val saveButton: FloatingActionButton = root.findViewById(R.id.b_2)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragmentConfiguraCostiBinding(inflater.inflate(R.layout.fragment_configura_costi, container, attach))
    }
}
