/*
 * Routes clicks on settings items by kind: some open web pages in the browser, some start other
 * screens, one shows the consent form, and the backup and restore items each store a callback on
 * the activity's backup launcher before starting the system document picker. Any kind outside 0 to
 * 8 falls through to the reset confirmation, whose OK button is handled by DialogClickHandler kind
 * 6 and whose cancel button only closes the dialog.
 */
package activitybase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads3.AdsManagerProvider
import app.ads3.ConsentDismissListener
import app.settings2.BackupRestoreCallback
import app.ui.ChangelogDialog
import app.ui.handlers.DialogClickHandler
import com.google.android.ump.UserMessagingPlatform
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivitySceltaTipoFasciaCosto
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Items of the settings screen; [kind] selects the item: 0 last changes, 1 roadmap, 2 guided area, 3 cost
 * configuration, 4 privacy options, 5 privacy policy, 6 licence, 7 backup, 8 restore, 9 reset.
 */
class ClickListener(private val activity: ActivityImpostazioni, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // createDialog may return null, and then nothing is shown.
            0 -> ChangelogDialog(activity).createDialog(true)?.show()
            1 -> openPage("https://www.appmaker.example/roadmap/")
            2 -> openPage("https://www.appmaker.example/guide/")
            3 -> activity.startActivity(Intent(activity, ActivitySceltaTipoFasciaCosto::class.java))
            // The form reports its dismissal to a ConsentDismissListener built from the activity's
            // ads manager.
            4 -> UserMessagingPlatform.showPrivacyOptionsForm(
                activity, ConsentDismissListener(AdsManagerProvider.get(activity), activity)
            )
            5 -> openPage("https://www.appmaker.example/privacy-policy/")
            6 -> activity.startActivity(Intent(activity, ActivityLicenza::class.java))
            7 -> {
                // The callback is stored before the launch, so it is in place by the time the
                // picker returns.
                activity.backupLauncher.saveCallback = BackupRestoreCallback(activity, 0)
                // The yyyyMMdd stamp gives eight digits, year then month then day, so saved backup
                // names sort by date; Locale.ENGLISH keeps those digits ASCII.
                val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
                // When the launcher is null, the click does nothing.
                activity.backupLauncher.saveLauncher?.launch(
                    Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/zip")
                        .putExtra(Intent.EXTRA_TITLE, "Electrical Cost - Settings - $date.zip")
                )
            }
            8 -> {
                activity.backupLauncher.openCallback = BackupRestoreCallback(activity, 1)
                // Any MIME type is accepted, so the picker does not limit the choice to zip files.
                activity.backupLauncher.openLauncher?.launch(
                    Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                )
            }
            else -> AlertDialog.Builder(activity)
                .setTitle(R.string.reset_app_titolo)
                .setMessage(R.string.reset_app_messaggio)
                .setPositiveButton(android.R.string.ok, DialogClickHandler(activity, 6))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show()
        }
    }

    /**
     * A missing browser is only logged, so the click then has no visible effect.
     */
    private fun openPage(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
