/*
 * Saves when an interstitial was last shown and carries the minimum gap between shows. The gap
 * defaults to five minutes, and BaseActivity sets it to four.
 */
package app.ads3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.settings.keys.PreferenceKeys

class InterstitialTimer(context: Context) {
    companion object {}

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    var intervalloMillis: Long = 5 * 60 * 1000L

    fun recordShown() {
        prefs.edit {
            putLong(PreferenceKeys.timestampKey, System.currentTimeMillis())
        }
    }

}
