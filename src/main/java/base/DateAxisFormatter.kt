/*
 * Turns an axis value into a date label by using it as an index into a list of timestamps.
 */
package base

import format.ValueFormatter
import java.text.DateFormat
import java.util.Date

/** Labels the bar at index x with the date at the same index of [dates] (milliseconds). */
class DateAxisFormatter(private val dateFormat: DateFormat, private val dates: List<Long>) : ValueFormatter() {
    /**
     * toInt truncates, so a value of 2.7 reads index 2. An index outside the list gives an empty
     * label.
     */
    override fun formatValue(value: Float): String = dates.getOrNull(value.toInt())?.let { dateFormat.format(Date(it)) } ?: ""
}
