/*
 * Keeps the code in a mutable static field that Java reads and reassigns directly.
 */
package it.lannono.firebaseutils.strings

object StringPool {
    @JvmField
    var czechLocaleCode = "cs"
}
