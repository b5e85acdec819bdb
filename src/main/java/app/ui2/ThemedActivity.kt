/*
 * Base activity that applies a theme resource id from the launching intent before normal creation,
 * and exposes the default shared preferences.
 */
package app.ui2

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

abstract class ThemedActivity : AppCompatActivity() {

    /**
     * Looked up on every access, not cached.
     */
    val defaultPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set the theme passed with the intent
        intent.apply {
            val themeId = getIntExtra("res_id_theme", 0)
            // Zero is returned when the extra is absent, leaving the manifest theme in place.
            if (themeId != 0)
                setTheme(themeId)
        }

        // The theme must be set before super.onCreate so inflated views pick it up.
        super.onCreate(savedInstanceState)
    }

    companion object
}
