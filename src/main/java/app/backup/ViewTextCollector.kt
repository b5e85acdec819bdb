package app.backup

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

/**
 * Flattens the text of a view tree into one string, depth first.
 */
class ViewTextCollector(
    private val rootView: View
) {
    private val textBuilder = StringBuilder()
    private val lineBreakViews = mutableListOf<View>()

    // Forza il carattere di interruzione riga sui componenti passati
    fun addLineBreakViews(vararg views: View) {
        lineBreakViews.addAll(views.toList())
    }

    // Aggiunge a textBuilder tutto il testo presente in view (ricorsivamente)
    fun appendViewText(view: View?) {
        if (view == null)
            return

        // A GONE view adds nothing for its whole subtree. INVISIBLE views are still read.
        if (view.visibility == View.GONE)
            return

        // Forza l'interruzione riga per i componenti passati precedentemente
        if (lineBreakViews.contains(view))
            textBuilder.append("\r\n")

        // Spinner is also a ViewGroup, so it is handled before the when, which keeps its item
        // views from being read as children.
        if (view is Spinner) {
            // Aggiungi testo spinner
            textBuilder.append("${view.selectedItem} ")
            return
        }

        when (view) {
            is RadioGroup -> {
                // Aggiungi testo RadioButton
                val rb = view.findViewById<View>(view.checkedRadioButtonId)
                (rb as RadioButton?)?.let { textBuilder.append(it.text.toString()) }
            }
            is ViewGroup -> {
                (0 until view.childCount).forEach { i ->
                    val child = view.getChildAt(i)
                    appendViewText(child)
                }

                // A TableLayout adds no break of its own, because its multi-cell rows already end
                // their lines.
                if (view.childCount > 1) {
                    if (view !is TableLayout)
                        textBuilder.append("\r\n")
                }
            }
            is Button -> {
                // Button extends TextView, so this branch must come first to keep button labels
                // out.
                return
            }
            // I componenti che non sono ViewGroup possono avere del testo associato
            is TextView -> {
                // Aggiungi testo TextView con spazio finale
                textBuilder.append("${view.text} ")
            }
        }
    }


    companion object {
        /**
         * Every call appends to the same builder, so a second call returns the text twice.
         */
        fun ViewTextCollector.getText(): String {
            appendViewText(rootView)
            return textBuilder.toString()
        }
    }
}
