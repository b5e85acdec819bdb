/*
 * Purchase screen that builds a list of Pro features and hands it to a DefaultBillingUtils
 * together with a string from the native library and three callbacks: one reporting Pro status,
 * one forwarding purchase results to BillingStateHandler and one opening ActivityProKey. Activity
 * results are passed on to the same helper.
 */
package it.Bratatix.spesaelettrica.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import lib.common.app.BillingStateHandler
import lib.common.app.activity.BaseActivity
import lib.common.billing.BillingUtils
import lib.common.billing.DefaultBillingUtils
import lib.common.billing.ProFeature
import lib.common.utils.LabelUtils

import it.Bratatix.androidutilsx.jni.StringNativeLib
import it.Bratatix.spesaelettrica.R

class ActivityBilling : BaseActivity() {

    private lateinit var bUtils: BillingUtils

    /**
     * Evaluated each time the helper invokes it, so Pro status is read at that moment.
     */
    private val proCheck = { isPro() }
    /**
     * The activity argument comes from the helper, while the BillingStateHandler instance is
     * obtained with this activity as context.
     */
    private val purchaseHandler = { isPurchased: Boolean,
                                  activity: Activity,
                                  personalizedAdsOnly: Boolean ->
        BillingStateHandler.getInstance(this).update(isPurchased, activity,
                personalizedAdsOnly)
    }

    private val openProKeyAction = {
        startActivity(Intent(this, ActivityProKey::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // bUtils is lateinit and set in onCreate, which runs before any activity result arrives.
        bUtils.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The four cost labels go through LabelUtils.formatLabel; those four and the presets entry
        // are the only ones with true as the first flag.
        val featureList = listOf(
                ProFeature(this.getString(R.string.no_advertising), false, true),
                ProFeature(LabelUtils.formatLabel(this.getString(R.string.costo_giornaliero)), true, true),
                ProFeature(LabelUtils.formatLabel(this.getString(R.string.costo_settimanale)), true, true),
                ProFeature(LabelUtils.formatLabel(this.getString(R.string.costo_mensile)), true, true),
                ProFeature(LabelUtils.formatLabel(this.getString(R.string.costo_annuo)), true, true),
                ProFeature(this.getString(R.string.carichi_predefiniti), true, true),
                ProFeature(this.getString(R.string.esporta_dati), false, true),
                ProFeature(this.getString(R.string.salva_modello), false, true)
        )

        val constants = StringNativeLib.str347951FromJNI()
        bUtils = DefaultBillingUtils(this, constants, featureList, proCheck,
                purchaseHandler, openProKeyAction)
        bUtils.initialize()
        bUtils.start()
    }
}
