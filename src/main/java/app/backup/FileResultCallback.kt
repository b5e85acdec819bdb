package app.backup

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FileResultCallback(
    private val launcher: BackupLauncher,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    // kind 0 delivers the chosen file to the save callback, any other kind to the open callback
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // A cancelled picker, or a result carrying no URI, is dropped without invoking either
            // callback.
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    launcher.saveCallback?.invoke(uri)
                }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    launcher.openCallback?.invoke(uri)
                }
            }
        }
    }
}
