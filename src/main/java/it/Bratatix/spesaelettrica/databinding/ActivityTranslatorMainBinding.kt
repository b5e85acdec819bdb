/*
 * Exposes the translator start form: the language picker, the new language's name, the
 * translator's name, mail and country fields, and the continue button, all found once when inflate
 * builds the object.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import it.Bratatix.spesaelettrica.R

/** Views of activity_translator_main; the new language's name is one field under two names. */
class ActivityTranslatorMainBinding private constructor(val root: View) {
    val lingua: Spinner = root.findViewById(R.id.lingua_spinner)
    val nomeNuovaLinguaEdit: EditText = root.findViewById(R.id.nome_nuova_lingua_edit)
    /**
     * Initialized from the property above, and Kotlin runs property initializers in declaration
     * order, so this line must stay below that one.
     */
    val nomeLingua: EditText = nomeNuovaLinguaEdit
    val nomeTraduttore: EditText = root.findViewById(R.id.nome_traduttore_edit)
    val mail: EditText = root.findViewById(R.id.mail_edit)
    val paese: EditText = root.findViewById(R.id.paese_edit)
    val avantiButton: Button = root.findViewById(R.id.avanti_button)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityTranslatorMainBinding(inflater.inflate(R.layout.activity_translator_main, null))
    }
}
