package app.format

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
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal.valueOf(value).setScale(maxDecimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * The label with its first letter in upper case.
     */
    @JvmStatic
    fun formatLabel(label: String): String = label.replaceFirstChar { it.uppercaseChar() }
}
