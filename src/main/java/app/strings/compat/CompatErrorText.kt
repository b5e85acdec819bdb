/*
 * Shared error text for the codes its field name covers.
 */
package app.strings.compat

object CompatErrorText {
    @JvmField
    var codesMinus11To13 = "SplitCompat error"
}
