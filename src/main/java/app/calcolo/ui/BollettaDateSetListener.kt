/*
 * Turns the picked day into a Date on the bill form activity and writes it into the date field in
 * the activity's date format.
 */
package app.calcolo.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
import java.util.Calendar

/** The date picked for the bill becomes its date and is shown in the form. */
class BollettaDateSetListener(private val activity: ActivityModificaBolletta) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // The month is zero-based, as the picker supplies it. Hours, minutes and seconds stay at
        // the current time of day, because only the date fields are set.
        calendar.set(year, month, dayOfMonth)
        activity.date = calendar.time
        activity.binding.dataEdittext.setText(activity.dateFormat.format(calendar.time))
    }
}
