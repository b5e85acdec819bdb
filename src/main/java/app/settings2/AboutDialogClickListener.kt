/*
 * Handles a button press in the about dialog: mode 0 opens the chatbot screen, and any other mode
 * builds a feedback email whose subject carries the app name and the premium state, then sends it.
 */
package app.settings2

import android.content.DialogInterface
import android.content.Intent
import app.backup.FeedbackMailer
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import it.Bratatix.spesaelettrica.ui.pages.various.FragmentAbout
import app.dispatch3.BillingStatus as PremiumManager

class AboutDialogClickListener(
    private val fragment: FragmentAbout,
    private val mode: Int,
): DialogInterface.OnClickListener {
    /**
     * Reads the premium state on each access, and a detached fragment reports false instead of
     * calling requireContext, which would throw.
     */
    private val isPremium
        get() = if (fragment.activity != null) PremiumManager.getInstance(fragment.requireContext()).isPremium() else false
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> fragment.startActivity(Intent(fragment.activity, ActivityChatbot::class.java))
            else -> {
                val context = fragment.requireContext()
                FeedbackMailer(context, R.string.contatta).apply {
                    buildSubject(context.getString(R.string.app_name), isPremium)
                    sendEmail()
                }
            }
        }
    }
}
