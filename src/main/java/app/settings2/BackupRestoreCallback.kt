/*
 * Passes the picked file to the settings screen: kind 0 backs up, and any other kind restores.
 */
package app.settings2

import android.net.Uri
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni

/** The file the user picked: kind 0 writes the backup into it, 1 restores from it. */
class BackupRestoreCallback(private val activity: ActivityImpostazioni, private val kind: Int) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        if (kind == 0) activity.createBackup(uri) else activity.restoreBackup(uri)
    }
}
