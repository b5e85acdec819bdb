/*
 * Holds a GMT instant split into seconds, minutes, hours, weekday, day of month, day of year,
 * month and year, along with a millisecond timestamp. Ordering uses only the timestamp. Equality
 * needs every field and the timestamp to match, and hashCode mixes the same values.
 * GmtDates.fromMillis builds the instances, and EPOCH_DATE is the one for millisecond 0.
 */
package app.ads.loader

import app.chart.axis.MonthIndexes
import app.text.TextBuilder
import com.google.ads.mediation.admob.strings.gwCNGkiVpyHZVs

class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    dayIndex: Int,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    monthNumber: Int,
    val year: Int,
    val timestamp: Long
) : Comparable<GmtDate> {
    val dayOfWeek: Int
    val month: Int

    init {
        TextBuilder.v(dayIndex, gwCNGkiVpyHZVs.AWOKiforvwLyCUn)
        TextBuilder.v(monthNumber, "month")
        // dayOfWeek and month store the passed values unchanged.
        this.dayOfWeek = dayIndex
        this.month = monthNumber
    }

    /**
     * Dates with equal timestamps compare as 0 even when other fields differ, so compareTo and
     * equals can disagree.
     */
    override operator fun compareTo(other: GmtDate): Int {
        return this.timestamp.compareTo(other.timestamp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else if (other !is GmtDate) {
            return false
        }
        else if (this.seconds == other.seconds && this.minutes == other.minutes && this.hours == other.hours && this.dayOfWeek == other.dayOfWeek && this.dayOfMonth == other.dayOfMonth && this.dayOfYear == other.dayOfYear && this.month == other.month && this.year == other.year) {
            // With all fields equal, the timestamp decides equality.
            return this.timestamp == other.timestamp
        }
        else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in with factor 31 in declaration order; dayOfWeek and month pass
        // through MonthIndexes.toIndex first, and the Long timestamp contributes its own hashCode.
        return (((((((this.seconds * 31 + this.minutes) * 31 + this.hours) * 31 + MonthIndexes.toIndex(
            this.dayOfWeek
        )) * 31 + this.dayOfMonth) * 31 + this.dayOfYear) * 31 + MonthIndexes.toIndex(this.month)) * 31 + this.year) * 31 + this.timestamp.hashCode()
    }

    override fun toString(): String {
        // Months 1 to 12 print as upper-case English names; any other value prints the text
        // "null".
        val monthName = when (this.month) {
            1 -> "JANUARY"
            2 -> "FEBRUARY"
            3 -> "MARCH"
            4 -> "APRIL"
            5 -> "MAY"
            6 -> "JUNE"
            7 -> "JULY"
            8 -> "AUGUST"
            9 -> "SEPTEMBER"
            10 -> "OCTOBER"
            11 -> "NOVEMBER"
            12 -> "DECEMBER"
            else -> "null"
        }

        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + WeekdayNames.nameOf(
            this.dayOfWeek
        ) + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + monthName + ", year=" + this.year + ", timestamp=" + this.timestamp + ')'
    }

    companion object  {
        /**
         * Created when the companion loads, by calling GmtDates.fromMillis(0L).
         */
        val EPOCH_DATE: GmtDate = GmtDates.fromMillis(0L)
    }


}
