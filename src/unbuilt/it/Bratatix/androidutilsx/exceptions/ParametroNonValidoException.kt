/*
 * Carries an invalid parameter's value and label, from which buildMessage makes localized text for
 * the user and message makes a shorter, context-free one. A label comes from parameterName first,
 * else from labelResId; a nonzero messageResId takes over in both. Fields are public and mutable,
 * and the no-arg constructor leaves them all unset.
 */
package it.Bratatix.androidutilsx.exceptions

import android.content.Context
import com.google.ads.consent.R
import shared.lib.utils.UiUtils
import shared.lib.utils.numbers.NumberUtils

class ParametroNonValidoException : Exception {
    constructor() : super()

    constructor(parametroNonValido: Any, etichettaParametro: Int) {
        this.value = parametroNonValido
        labelResId = etichettaParametro
    }

    var parameterName: String? = null
    var messageResId: Int = 0
    var value: Any? = null
    var labelResId: Int = 0

    /**
     * Needs a Context to resolve resources. For example, value 3 with parameterName set gives the
     * generic invalid-parameter text, a newline, then the formatted name followed by " = 3".
     */
    fun buildMessage(context: Context): String {
        if (messageResId != 0) {
            return context.getString(messageResId)
        } else if (valueToString() != null) {
            return if (parameterName != null) {
                String.format(
                    "%s\n%s = %s",
                    context.getString(R.string.parametro_non_valido),
                    UiUtils.formatLabel(parameterName!!),
                    valueToString()
                )
            } else if (labelResId != 0) {
                String.format(
                    "%s\n%s = %s",
                    context.getString(R.string.parametro_non_valido),
                    UiUtils.formatLabel(context.getString(labelResId)),
                    valueToString()
                )
            } else {
                String.format(
                    "%s %s",
                    context.getString(R.string.parametro_non_valido),
                    valueToString()
                )
            }
        } else {
            // Reached only when messageResId is zero and the value is null.
            return UiUtils.formatLabel(context.getString(R.string.parametro_non_valido))
        }
    }

    fun valueToString(): String? {
        if (value == null) {
            return null
        } else if (value is String) {
            return value as String
        } else if (value is Double) {
            // Doubles go through NumberUtils.formatDecimal with 10; other types use toString.
            return NumberUtils.formatDecimal(value as Double, 10)
        } else {
            return value.toString()
        }
    }

    override val message: String?
        get() {
            // Gives an empty string rather than null here; labelResId adds no label, so both later
            // branches return the bare value.
            return if (messageResId != 0 || valueToString() == null) {
                ""
            } else if (parameterName != null) {
                String.format("%s = %s", UiUtils.formatLabel(parameterName!!), valueToString())
            } else if (labelResId != 0) {
                valueToString() as String
            } else {
                valueToString() as String
            }
        }
}
