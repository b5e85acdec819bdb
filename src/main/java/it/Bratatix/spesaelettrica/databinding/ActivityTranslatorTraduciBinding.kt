/*
 * Exposes the translation step screen's views, found once on inflation: a section picker, text
 * views for position, original text and comment, the translation field, and back and next buttons.
 * Some property names differ from their ids, for example spinner for sezione_spinner.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import it.Bratatix.spesaelettrica.R

/** Views of activity_translator_traduci. */
class ActivityTranslatorTraduciBinding private constructor(val root: View) {
    val spinner: Spinner = root.findViewById(R.id.sezione_spinner)
    val posizioneTextView: TextView = root.findViewById(R.id.posizione_textview)
    val originaleTextView: TextView = root.findViewById(R.id.originale_textview)
    val commentoTextView: TextView = root.findViewById(R.id.commento_textview)
    val traduzioneEdit: EditText = root.findViewById(R.id.traduzione_edit)
    val indietroButton: Button = root.findViewById(R.id.indietro_button)
    val avantiButton: Button = root.findViewById(R.id.avanti_button)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityTranslatorTraduciBinding(inflater.inflate(R.layout.activity_translator_traduci, null))
    }
}
