/*
 * Callback that finishes a language install attempt. On success it opens the main activity only
 * when more languages are installed than minInstalledCount. On failure it shows any message as a
 * long toast and removes the saved "language" preference, so the failed choice is not kept.
 */
package app.locale

import android.widget.Toast
import androidx.preference.PreferenceManager
import app.contracts.BooleanStringCallback

class LanguageCleanup(val installer: LanguageInstaller, val minInstalledCount: Int) :
    BooleanStringCallback {

    override fun invoke(success: Boolean, message: String?) {
        if (success) {
            if (this.installer.splitInstallManager.installedLanguages.size > this.minInstalledCount) {
                this.installer.openMainActivity()
            }
        } else {
            // The reason the language could not be installed is told to the user.
            message?.let { Toast.makeText(this.installer.hostActivity, it, Toast.LENGTH_LONG).show() }
            PreferenceManager.getDefaultSharedPreferences(this.installer.hostActivity)
                .edit()
                .remove("language")
                .apply()
        }
    }
}
