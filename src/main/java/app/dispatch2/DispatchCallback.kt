/*
 * Serves as one listener object for three unrelated callbacks, with first and second holding what
 * each callback needs and cast on use. A finished review-info request launches the in-app review
 * flow. A failed split install is turned into a message passed to a BooleanStringCallback along
 * with false. A popup menu choice on a home record opens its bills, edits it or asks before
 * deleting it. Only onComplete checks kind, and because its when has only an else branch, every
 * kind takes the same path.
 */
package app.dispatch2

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import app.adapters.HouseAdapter
import app.contracts.BooleanStringCallback
import app.electricity.HomeRecord
import app.locale.LanguageInstaller
import app.strings.compat.CompatErrorText
import app.strings.install.InstallErrorText
import app.translator.DialogClickListener
import app.ui.ReviewPrompt
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette

class DispatchCallback(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : OnCompleteListener<ReviewInfo>, OnFailureListener, PopupMenu.OnMenuItemClickListener {

  override fun onComplete(task: Task<ReviewInfo>) {
    when (kind) {
      // first is the ReviewPrompt and second its ReviewManager.
      else -> {
        val prompt = first as ReviewPrompt
        val manager = second as ReviewManager
        // The flow is launched only when the task succeeded and the prompt has no review recorded
        // yet; in any other case the result is dropped without a message.
        if (!prompt.reviewDone && task.isSuccessful) {
          val reviewInfo = task.result
          val launchTask = manager.launchReviewFlow(prompt.activity, reviewInfo)
          // The end of the launched flow is reported to a DispatchingTaskCallback built around the
          // same prompt.
          launchTask.addOnCompleteListener(
            com.google.firebase.crashlytics.internal.DispatchingTaskCallback(prompt, 7),
          )
        }
      }
    }
  }

  override fun onFailure(e: Exception) {
    val installer = first as LanguageInstaller
    val callback = second as BooleanStringCallback
    // The installer's state listener is removed before the failure is reported.
    installer.unregisterStateListener()
    val hostActivity = installer.hostActivity
    // Known SplitInstallException codes map to resource strings, fixed English text or shared
    // constants, and the three SplitCompat codes share one text. Unknown codes fall back to
    // R.string.impossibile_scaricare_lingua, as do other exceptions that have no localized
    // message.
    callback.invoke(
      false,
      if (e is SplitInstallException) {
        when (e.errorCode) {
          SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> hostActivity.getString(R.string.active_sessions_limit_exceeded)
          SplitInstallErrorCode.MODULE_UNAVAILABLE -> "Module unavailable"
          SplitInstallErrorCode.INVALID_REQUEST -> "Invalid request"
          SplitInstallErrorCode.SESSION_NOT_FOUND -> "Session not found"
          SplitInstallErrorCode.API_NOT_AVAILABLE -> "API not available"
          SplitInstallErrorCode.NETWORK_ERROR -> hostActivity.getString(R.string.network_error)
          SplitInstallErrorCode.ACCESS_DENIED -> InstallErrorText.codeMinus7
          SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION -> "The request contains modules that have already been requested"
          SplitInstallErrorCode.INSUFFICIENT_STORAGE -> hostActivity.getString(R.string.insufficient_storage)
          SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR,
          SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR,
          SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> CompatErrorText.codesMinus11To13
          SplitInstallErrorCode.PLAY_STORE_NOT_FOUND -> "Play Store not found"
          SplitInstallErrorCode.INTERNAL_ERROR -> "Internal error"
          else -> hostActivity.getString(R.string.impossibile_scaricare_lingua)
        }
      } else {
        e.localizedMessage ?: hostActivity.getString(R.string.impossibile_scaricare_lingua)
      },
    )
  }

  /**
   * first must be a HouseAdapter and second the HomeRecord the menu belongs to. Ids other than 1
   * to 3 return false, so the click is left unhandled.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = (first as HouseAdapter).activity
    val record = second as HomeRecord
    return when (item.itemId) {
      1 -> {
        val intent = Intent(activity, ActivityListaBollette::class.java)
        // The receiving activity must read the record back under this same "ABITAZIONE" key.
        intent.putExtra("ABITAZIONE", record)
        activity.startActivity(intent)
        true
      }
      2 -> {
        activity.editAbitazione(record)
        true
      }
      3 -> {
        // Nothing is deleted here: OK passes the record to DialogClickListener kind 4, and cancel
        // only closes the dialog.
        AlertDialog.Builder(activity).apply {
          setTitle(R.string.attenzione)
          setMessage(R.string.domanda_cancellazione_abitazione)
          setPositiveButton(
            android.R.string.ok,
            DialogClickListener(4, activity, record),
          )
          setNegativeButton(android.R.string.cancel, null)
        }.create().show()
        true
      }
      else -> false
    }
  }
}
