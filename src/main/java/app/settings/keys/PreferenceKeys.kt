/*
 * Preference key name for a stored timestamp; a reassignable var.
 */
package app.settings.keys

object PreferenceKeys {
    @JvmField
    var timestampKey = "ultimo_interstitial"
}
