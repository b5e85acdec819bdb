package it.Bratatix.spesaelettrica.ui.activity

import base.BaseBillingActivity

import billing.BillingData

import it.lannono.androidutils.jni.StringNativeLib

class ActivityBilling : BaseBillingActivity() {
    override fun createBillingData(): BillingData {
        // The value comes from a native call and is passed unchanged as the first BillingData
        // argument.
        val str = StringNativeLib.str347951FromJNI()
        // These are raw resource ids, so they must match this build's resources. The list keeps
        // this order.
        val lista = listOf(
                getString(2131820682),
                getString(2131820836),
                getString(2131821122),
                getString(2131820708)
        )
        return BillingData(str, lista)
    }
}
