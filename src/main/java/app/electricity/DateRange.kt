package app.electricity

import java.util.Calendar
import java.util.Date

class DateRange(
    val label: String,
    val end: Date,
    val start: Date
) {

    /**
     * Both bounds are inclusive, so a date equal to start or end is in range.
     */
    fun isInRange(date: Date): Boolean {
        return date <= end && date >= start
    }

    companion object {

        /**
         * Crea un [DateRange] partendo dalla data corrente fino a [months] mesi precedenti
         */
        fun create(months: Int, label: String): DateRange {
            // Data corrente
            val end = Date()

            // Data di inizio
            val cal = Calendar.getInstance()
            cal.time = end
            // The day is clamped to the shorter month. From March 31, going back one month gives
            // the last day of February.
            cal.add(Calendar.MONTH, -months)
            val start = cal.time

            return DateRange(label, end, start)
        }

    }

}
