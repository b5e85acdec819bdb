/*
 * Runs the Play Core immediate in-app update flow from the about screen and reports failures as
 * toasts and as an error state on updateListener. The update manager starts the flow through an
 * UpdateResultListener acting as intent-sender starter, which routes it into launcher, and the
 * result comes back to the UpdateResultListener registered with that launcher.
 */
package app.backup

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import app.dialogs.MultiAdapter
import app.utils.AppUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.FragmentAbout
import java.lang.ref.WeakReference

class InAppUpdater(fragment: FragmentAbout) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(fragment.requireContext().applicationContext)
    /**
     * Held weakly so the updater does not keep the activity alive; toasts are skipped once the
     * activity is gone.
     */
    private val activityRef = WeakReference(fragment.requireActivity() as Activity)
    @JvmField
    var updateListener: MultiAdapter? = null

    /**
     * Registered at construction, so the updater must be created before the fragment moves past
     * its created state, or registration throws.
     */
    val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        UpdateResultListener(this))

    fun showToast(@StringRes errorString: Int) {
        activityRef.get()?.let {
            AppUtils.makeToast(it, it.getString(errorString), Toast.LENGTH_LONG).show()
        }
    }

    fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        val activityResultListener = UpdateResultListener(this)

        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultListener,
                options,
                0
            )
        } catch (e: IntentSender.SendIntentException) {
            updateListener?.showActionButton(UpdateStatus.UPDATE_ERROR)
            showToast(R.string.impossibile_verificare)
        }
    }
}
