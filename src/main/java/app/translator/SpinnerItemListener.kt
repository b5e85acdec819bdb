/*
 * Reacts to spinner selections in one of three ways, chosen by kind. Kind 0 shows and pre-fills
 * the new-language name field only while a new language is selected, and otherwise hides it. Kind
 * 1 opens a loading dialog and starts a TranslationThread for the activity. Any other kind passes
 * the selected position to a lambda, and the secondary constructor uses this path.
 */
package app.translator

import android.view.View
import android.widget.AdapterView
import app.ui2.ProgressDialogs
import it.Bratatix.spesaelettrica.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci

class SpinnerItemListener(val owner: Any, val kind: Int) :
    AdapterView.OnItemSelectedListener {

    /** Hands the selected position to [callback]. */
    constructor(callback: (Int) -> Any?) : this(callback, 2)

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Kinds 0 and 1 ignore position and read the selection from the activity instead.
        when (kind) {
            0 -> {
                val activity = owner as ActivityTranslatorMain
                if (activity.isNuovaLinguaSelezionata) {
                    // The field is pre-filled with the name saved under "nome_nuova_lingua".
                    activity.binding.nomeNuovaLinguaEdit.setText(activity.translatorPrefs.getString("nome_nuova_lingua", null))
                    activity.binding.nomeNuovaLinguaEdit.visibility = View.VISIBLE
                    activity.binding.nomeNuovaLinguaEdit.requestFocus()
                } else {
                    activity.binding.nomeNuovaLinguaEdit.visibility = View.GONE
                }
            }
            1 -> {
                val activity = owner as ActivityTranslatorTraduci
                // The dialog is stored on the activity before the thread starts.
                activity.progressDialog = ProgressDialogs.newDialog(activity, activity.getString(R.string.tr_caricamento))
                TranslationThread(activity).start()
            }
            else -> {
                (owner as (Int) -> Any?).invoke(position)
            }
        }
    }

    /**
     * Clearing the selection triggers nothing for any kind.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
