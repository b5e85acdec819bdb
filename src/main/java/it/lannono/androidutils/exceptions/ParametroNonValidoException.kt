package it.lannono.androidutils.exceptions

import android.content.Context
import androidx.annotation.StringRes
import app.format.NumberFormatter
import it.Bratatix.spesaelettrica.R

/**
 * Invalid parameter error. The value can be a String or a Number, or be absent with the
 * no-argument constructor.
 */
class ParametroNonValidoException : Exception {

	constructor() : super()

	/**
	 * Eccezione che indica un parametro non valido. Crea un messaggio di testo che riepiloghi quale parametro è non valido
	 */
	constructor(parametroNonValido: String) : this() {
		value = parametroNonValido
	}

	/**
	 * Parametro non valido
	 */
	private var value: Any? = null

	/** ID della stringa da mostrare come messaggio al posto di quello generato
	 */
	@StringRes
	var messageResId: Int = 0

	/**
	 * Nome localizzato opzionale del parametro da stampare nel messaggio di testo (ID della stringa)
	 */
	@StringRes
	var parameterNameResId: Int = 0

	/**
	 * Messaggio di errore da mostrare all'utente
	 *
	 * @param context
	 * @return Nel formato:
	 * <pre>
	 * Parameter not valid
	 * Width = 0.0</pre>
	 *
	 * Oppure, senza nome del parametro:
	 * <pre>
	 * Parameter not valid 0.0</pre>
	 */
	fun buildLocalizedMessage(context: Context): String {
		// Priority order: messageResId first, then the value (with the parameter name if one is
		// set), then only the localized label.
		if (messageResId != 0)
			return context.getString(messageResId)
		else if (getValueString() != null) {
			if (parameterNameResId != 0) {
				val parName = context.getString(R.string.parametro_non_valido)
				val parVal = NumberFormatter.formatLabel(context.getString(parameterNameResId))
				// Gives two lines: the localized label, then "name = value".
				return String.format("%s\n%s = %s", parName, parVal, getValueString())
			} else {
				val parName = context.getString(R.string.parametro_non_valido)
				return String.format("%s %s", parName, getValueString())
			}
		} else {
			val parName = context.getString(R.string.parametro_non_valido)
			return NumberFormatter.formatLabel(parName)
		}
	}

	/**
	 * Stores the number as is. getValueString formats it later, so Double and other Number types
	 * render differently.
	 */
	constructor(value: Number, @StringRes parameterNameResId: Int) : this() {
		this.value = value
		this.parameterNameResId = parameterNameResId
	}

	/**
	 * Returns null only when no value was given.
	 */
	fun getValueString(): String? {
		return if (value == null) {
			null
		} else if (value is String) {
			value as String?
		} else if (value is Double) {
			// Doubles go through NumberFormatter. Other numbers use toString, so an Int 5 gives
			// "5".
			NumberFormatter.formatDecimals(10, value as Double)
		} else {
			value!!.toString()
		}
	}

	/**
	 * Never null. It is empty when messageResId is set or there is no value. Otherwise it is the
	 * bare value string, with no label or parameter name.
	 */
	override val message: String
		get() {
			return if (messageResId != 0) {
				""
			} else if (getValueString() != null) {
				if (parameterNameResId != 0) {
					getValueString()!!
				} else {
					getValueString()!!
				}
			} else {
				""
			}
		}
}
