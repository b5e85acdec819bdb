/*
 * Exposes the bill edit form, looked up once when inflate builds it: a date button beside a date
 * field, amount and note fields, and a currency picker. Callers read and write the form's values
 * through these fields.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import it.Bratatix.spesaelettrica.R

/** Views of activity_modifica_bolletta. */
class ActivityModificaBollettaBinding private constructor(val root: View) {
    val dataButton: Button = root.findViewById(R.id.data_button)
    val dataEdittext: EditText = root.findViewById(R.id.data_edittext)
    val importoEdittext: EditText = root.findViewById(R.id.importo_edittext)
    val valutaSpinner: Spinner = root.findViewById(R.id.valuta_spinner)
    val noteEdittext: EditText = root.findViewById(R.id.note_edittext)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityModificaBollettaBinding(inflater.inflate(R.layout.activity_modifica_bolletta, null))
    }
}
