/*
 * Builds GmtDate values from milliseconds using a GMT Calendar with the root locale, so the fields
 * do not depend on the device's zone or locale.
 */
package app.ads.loader

import app.chart.axis.MonthIndexes
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDates {
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun fromMillis(l: Long?): GmtDate {
        val instance = Calendar.getInstance(
            gmtZone, Locale.ROOT
        )
        // A null argument keeps the Calendar's current time, so fromMillis(null) describes the
        // present moment.
        if (l != null) {
            instance.setTimeInMillis(l)
        }
        // GMT has zero zone and DST offsets, so the stored timestamp equals the input: 0L stays 0.
        val zoneOffset = instance.get(Calendar.ZONE_OFFSET) + instance.get(Calendar.DST_OFFSET)
        // (DAY_OF_WEEK + 5) % 7 maps Sunday=1 to 6 and Monday=2 to 0, which gives a Monday-first
        // index. Calendar.MONTH is zero-based, so January reads element 0.
        return GmtDate(
            instance.get(Calendar.SECOND),
            instance.get(Calendar.MINUTE),
            instance.get(Calendar.HOUR_OF_DAY),
            MonthIndexes.copyFirst(
                7
            )[(instance.get(Calendar.DAY_OF_WEEK) + 5) % 7],
            instance.get(Calendar.DAY_OF_MONTH),
            instance.get(Calendar.DAY_OF_YEAR),
            MonthIndexes.copyFirst(12)[instance.get(Calendar.MONTH)],
            instance.get(Calendar.YEAR),
            instance.timeInMillis + zoneOffset
        )
    }
}
