/*
 * Registers two activity-result launchers on the settings activity and routes each returned file
 * Uri to a caller-supplied callback. Construction subscribes to the lifecycle. onCreate then
 * registers a save launcher and an open launcher, each wired to a FileResultCallback whose kind
 * picks saveCallback or openCallback, which is read only when a RESULT_OK result arrives.
 */
package app.backup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.settings2.BackupRestoreCallback
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni

class BackupLauncher(private val activity: ActivityImpostazioni) : DefaultLifecycleObserver {

    var saveLauncher: ActivityResultLauncher<Intent>? = null
    var openLauncher: ActivityResultLauncher<Intent>? = null
    var saveCallback: BackupRestoreCallback? = null
    var openCallback: BackupRestoreCallback? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Fixed keys let the registry hand a pending result to this registration after the
        // activity is recreated.
        saveLauncher = activity.activityResultRegistry.register(
            KEY_SAVE_BACKUP_FILE,
            owner,
            ActivityResultContracts.StartActivityForResult(),
            FileResultCallback(this, 0),
        )
        openLauncher = activity.activityResultRegistry.register(
            KEY_OPEN_BACKUP_FILE,
            owner,
            ActivityResultContracts.StartActivityForResult(),
            FileResultCallback(this, 1),
        )
    }

    companion object {
        private const val KEY_SAVE_BACKUP_FILE = "key_save_backup_file"
        private const val KEY_OPEN_BACKUP_FILE = "key_open_backup_file"
    }
}
