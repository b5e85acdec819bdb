/*
 * Installs a language split for the host activity through Play's SplitInstallManager.
 * installLanguage stores the callback and answers at once if the base language is already
 * installed. Otherwise it registers the shared InstallStateListener and starts the request. That
 * listener reads sessionId, confirmationLauncher and callback back from this object, so a new call
 * replaces the callback of any earlier one. openMainActivity and unregisterStateListener are
 * called by the listener and by LanguageCleanup to end the flow.
 */
package app.locale

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.contracts.BooleanStringCallback
import app.dispatch.DispatchingFunction1
import app.dispatch2.DispatchCallback
import app.settings2.BaseActivity
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.firebase.crashlytics.internal.DispatchingTaskCallback
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import java.util.Locale

class LanguageInstaller(val hostActivity: BaseActivity) {
    val splitInstallManager: SplitInstallManager = SplitInstallManagerFactory.create(
        this.hostActivity
    )
    val stateListener: InstallStateListener
    /**
     * When null, a session that needs user confirmation is cancelled by the listener instead of
     * shown.
     */
    var confirmationLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    var callback: BooleanStringCallback? = null

    /**
     * The listener only acts on updates whose session id equals this value; it starts at 0.
     */
    var sessionId: Int = 0

    init {
        // Built once and reused, so registering and unregistering always pass the same instance.
        this.stateListener = InstallStateListener(this)
    }

    fun installLanguage(localeCode: String, callback: BooleanStringCallback) {
        this.callback = callback
        // Unregistering here also detaches a listener that an earlier request left registered;
        // success is reported at once, with no message.
        if (isLanguageInstalled(localeCode)) {
            unregisterStateListener()
            callback.invoke(true, null)
            return
        }
        val builder = SplitInstallRequest.newBuilder()
        // forLanguageTag parses hyphenated tags, so "pt_BR" is first rewritten to "pt-BR".
        val tag = localeCode.replace("_", "-")
        builder.addLanguage(Locale.forLanguageTag(tag))
        val request = builder.build()

        // The listener is registered before the request starts; the task's success and failure
        // results go to the dispatching wrappers.
        splitInstallManager.registerListener(this.stateListener)
        splitInstallManager.startInstall(
            request
        ).addOnSuccessListener(
            DispatchingTaskCallback(
                DispatchingFunction1(this, 4), 10
            )
        ).addOnFailureListener(
            DispatchCallback(
                3,
                this,
                callback
            )
        )
    }

    fun isLanguageInstalled(localeCode: String): Boolean {
        // Only the language code is checked: "pt_BR" looks for "pt", so any regional variant
        // counts once its base language is installed.
        return this.splitInstallManager.installedLanguages.contains(
            Locale.forLanguageTag(localeCode.replace("_", "-")).language
        )
    }

    fun openMainActivity() {
        val intent: Intent = Intent(this.hostActivity, ActivityCalcolo::class.java)
        // If ActivityCalcolo is already in the task, the activities above it are cleared instead
        // of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.hostActivity.startActivity(intent)
    }

    fun unregisterStateListener() {
        this.splitInstallManager.unregisterListener(this.stateListener)
    }
}
