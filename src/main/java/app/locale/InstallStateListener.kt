/*
 * Reacts to Play split-install progress events, but only for the session whose id the
 * LanguageInstaller holds. A failed or finished install unregisters the listener and reports false
 * or true to the installer's callback, with no message. When Play asks for user confirmation, the
 * dialog is shown through the installer's launcher if one is set. Without a launcher the session
 * is cancelled and reported as a failure, so the flow never waits on a dialog that nothing shows.
 */
package app.locale

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

class InstallStateListener(val installer: LanguageInstaller) : SplitInstallStateUpdatedListener {

    override fun onStateUpdate(state: SplitInstallSessionState) {
        if (state.sessionId() == this.installer.sessionId) {
            // Other statuses, such as downloading or installing, do nothing here and leave the
            // listener registered.
            when (state.status()) {
                SplitInstallSessionStatus.FAILED -> {
                    this.installer.unregisterStateListener()
                    this.installer.callback?.invoke(false, null)
                }

                SplitInstallSessionStatus.INSTALLED -> {
                    this.installer.unregisterStateListener()
                    this.installer.callback?.invoke(true, null)
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    val launcher: ActivityResultLauncher<IntentSenderRequest>? = this.installer.confirmationLauncher
                    if (launcher != null) {
                        this.installer.splitInstallManager.startConfirmationDialogForResult(
                            state, launcher
                        )
                    } else {
                        this.installer.splitInstallManager.cancelInstall(this.installer.sessionId)
                        this.installer.unregisterStateListener()
                        this.installer.callback?.invoke(false, null)
                    }
                }
            }
        }
    }
}
