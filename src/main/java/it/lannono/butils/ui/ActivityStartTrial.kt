/*
 * Shows the trial screen and asks RevenueCat for the offerings, with the trial button in its
 * loading state until showResult ends that state. showResult reports the outcome in a dialog that
 * cannot be dismissed; only OK closes it, through StartTrialCallback, and on success the screen
 * returns RESULT_OK to whoever started it.
 */
package it.lannono.butils.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.billing.OfferingsCallback
import app.billing.StartTrialCallback
import app.billing.StatusBarActivity
import app.ui.handlers.ViewClickHandler
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityStartTrialBinding

/** Starts the annual plan's free trial for the entitlement named by the "ENTITLEMENT" extra. */
class ActivityStartTrial : StatusBarActivity() {

    lateinit var binding: ActivityStartTrialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImageview.setOnClickListener(ViewClickHandler(this, 5))
        binding.trialButtonView.setLoading(true)
        // As getOfferingsWith orders its arguments, the first callback handles an error and the
        // second handles the offerings; the numbers 0 and 1 tell the two instances apart.
        Purchases.sharedInstance.getOfferingsWith(OfferingsCallback(this, 0), OfferingsCallback(this, 1))
    }

    /** Tells how the trial went; a started trial returns RESULT_OK to the billing screen. */
    fun showResult(message: String?, success: Boolean) {
        binding.trialButtonView.setLoading(false)
        // RESULT_OK is set only on success; otherwise the caller gets the default RESULT_CANCELED.
        if (success) setResult(Activity.RESULT_OK)
        AlertDialog.Builder(this)
            .setMessage(message ?: getString(R.string.butils_trial_avviato))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which -> StartTrialCallback(this, 0)(dialog, which) }
            .create()
            .show()
    }
}
