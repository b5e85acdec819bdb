/*
 * Pairs a value with its display label; either may be null.
 */
package app.ui.handlers

data class ValueLabelItem(val value: Any?, val label: String?) {
    override fun toString(): String = "Item(value=$value, label=$label)"
}
