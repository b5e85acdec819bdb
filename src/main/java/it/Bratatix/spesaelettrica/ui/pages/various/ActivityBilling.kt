package it.Bratatix.spesaelettrica.ui.pages.various

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.billing.BillingActivityBase
import app.dispatch3.BillingStatus
import it.Bratatix.spesaelettrica.R
import store.BillingConfig

import it.lannono.androidutils.jni.StringNativeLib

class ActivityBilling : BillingActivityBase() {
    override val billingConfig: BillingConfig
        get() {
        // The value comes from a native call and is passed unchanged as the first BillingConfig
        // argument.
        val str = StringNativeLib.str347951FromJNI()
        // The list keeps this order.
        val lista = listOf(
                getString(R.string.butils_no_pubblicita),
                getString(R.string.butils_salva_modelli),
                getString(R.string.butils_esporta_pdf),
                getString(R.string.butils_supporto_sviluppo)
        )
        return BillingConfig(str, lista)
    }

    /** The trial screen's result: a started trial makes the app Pro and closes the offer. */
    fun onTrialResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            BillingStatus.managerFor(this).showResult(true, this, false)
            finish()
        }
    }
}
