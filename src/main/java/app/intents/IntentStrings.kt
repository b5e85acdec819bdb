/*
 * Holds the openable-document intent category as a reassignable shared string.
 */
package app.intents

object IntentStrings {
    @JvmField
    var documentCategory = "android.intent.category.OPENABLE"
}
