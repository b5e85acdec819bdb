/*
 * Shared error text for the code its field name covers.
 */
package app.strings.install

object InstallErrorText {
    @JvmField
    var codeMinus7 = "Access denied"
}
