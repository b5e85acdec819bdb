package app.locale

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.contracts.BooleanStringCallback

class LanguageCleanup(val installer: LanguageInstaller, val minInstalledCount: Int) :
    BooleanStringCallback {

    /**
     * On success, the main screen reopens only when more than minInstalledCount languages are
     * installed. On failure, the saved "language" preference is dropped, and apply writes that
     * asynchronously.
     */
    override fun invoke(booleanValue: Boolean, language: String?) {
        if (booleanValue) {
            if (this.installer.splitInstallManager.installedLanguages.size > this.minInstalledCount) {
                this.installer.openMainActivity()
            }
        } else {
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this.installer.hostActivity)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.remove("language")
            editor.apply()
        }
    }
}
