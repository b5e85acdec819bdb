/*
 * Reads and applies the app's locale on both sides of API 24. Newer devices use the
 * configuration's locale list and a new configuration context. Older ones use the single
 * deprecated locale field and update the resources in place.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.compat.ApiCompat
import java.util.Locale

class LocaleContextHelper(val context: Context) {



    fun getCurrentLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ApiCompat.getFirstLocale(this.context.resources.configuration.locales)
        } else {
            this.context.resources.configuration.locale
        }

    }

    fun wrapWithLocale(locale: Locale?): ContextWrapper {
        // Working on a copy leaves the context's own configuration untouched on the API 24+ path.
        val config = Configuration(this.context.resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (locale != null) {
                config.setLocale(locale)
            } else {
                // A null locale falls back to the system's locale list, which drops any app-level
                // override.
                val locales = Resources.getSystem().configuration.locales
                config.setLocales(locales)
            }
            return ContextWrapper(this.context.createConfigurationContext(config))
        } else {
            // Before API 24 a null locale falls back to the JVM default locale.
            config.locale = locale ?: Locale.getDefault()
            val resources: Resources = this.context.resources
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, this.context.resources.displayMetrics)
            return ContextWrapper(this.context)
        }
    }


    companion object
}
