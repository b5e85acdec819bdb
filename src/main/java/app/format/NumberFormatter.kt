/*
 * Turns numbers into short display texts and reads labels from resources; format takes any Number
 * through its double value.
 */
package app.format

import android.content.Context
import it.Bratatix.spesaelettrica.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number and label formatting shared by the screens.
 */
object NumberFormatter {

    /**
     * [value] rounded to at most [maxDecimals] decimals, with a dot and no trailing zeros: 2.50 gives "2.5", 3.0 gives "3".
     */
    @JvmStatic
    fun formatDecimals(maxDecimals: Int, value: Double): String {
        // BigDecimal.valueOf rejects NaN and infinities, so they keep Double's own text. With 2
        // decimals, 2.345 rounds half up to 2.35, and 30.0 strips to 3E+1, which toPlainString
        // prints as 30.
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal.valueOf(value).setScale(maxDecimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun format(maxDecimals: Int, value: Number): String = formatDecimals(maxDecimals, value.toDouble())

    /** The app's name, as the user sees it. */
    @JvmStatic
    fun getAppName(context: Context): String = context.getString(R.string.app_name)

    /**
     * The label with its first letter in upper case.
     */
    @JvmStatic
    fun formatLabel(label: String): String = label.replaceFirstChar { it.uppercaseChar() }
}
