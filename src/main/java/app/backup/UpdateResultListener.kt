/*
 * Adapts InAppUpdater to the Play Core and Activity Result APIs. It starts the update screen
 * through the updater's launcher, handles that screen's result, and reports task failures.
 */
package app.backup

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.common.IntentSenderForResultStarter
import it.Bratatix.spesaelettrica.R

class UpdateResultListener(private val updater: InAppUpdater): ActivityResultCallback<ActivityResult>,
    OnFailureListener, IntentSenderForResultStarter {

    override fun onActivityResult(result: ActivityResult) {
        // RESULT_OK and RESULT_CANCELED need no action; any other code, such as a failed update,
        // shows the error toast.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
            }
            Activity.RESULT_CANCELED -> {
            }
            else -> {
                updater.showToast(R.string.impossibile_verificare)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Unlike onActivityResult, a failure also switches updateListener to UPDATE_ERROR before
        // the toast.
        updater.updateListener?.showActionButton(UpdateStatus.UPDATE_ERROR)
        updater.showToast(R.string.impossibile_verificare)
        exception.printStackTrace()
    }

    /**
     * requestCode, extraFlags and options are not forwarded; flagsValues and flagsMask go to
     * setFlags in its value-then-mask order.
     */
    @Throws(IntentSender.SendIntentException::class)
    override fun startIntentSenderForResult(
        intent: IntentSender, requestCode: Int,
        fillInIntent: Intent?, flagsMask: Int,
        flagsValues: Int, extraFlags: Int, options: Bundle?
    ) {
        // The update flow is shown through the updater's result launcher.
        updater.launcher.launch(
            IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
        )
    }
}
