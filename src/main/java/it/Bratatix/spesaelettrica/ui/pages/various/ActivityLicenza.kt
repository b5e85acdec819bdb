package it.Bratatix.spesaelettrica.ui.pages.various

import activitybase.ActivityCallback
import activitybase.BaseActivity
import activitybase.ConfirmClickListener
import activitybase.LicenseClickListener
import activitybase.ShowActivePlansReference
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import billing.CustomerInfoCallback
import billing.FeatureListBuilder
import billing.PurchaseCallbacks
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import data.FasceManagerCompanion
import it.Bratatix.spesaelettrica.R
import it.lannono.androidutils.jni.AndroidUtilsNativeLib
import licensing.KeyHelper
import preferences.Preference
import preferences.PreferenceGroup
import preferences.PreferenceScreenLayout
import utils.DialogHelper

class ActivityLicenza : BaseActivity() {
    lateinit var keyHelper: KeyHelper
    var isKeyHelperReady = false

    lateinit var preferencePianoCorrente: Preference
    lateinit var preferenceUserId: Preference
    lateinit var preferenceNotificationPermission: Preference
    lateinit var preferenceRipristinoSottoscrizioni: Preference
    lateinit var preferenceInfoVarie: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.license)

        // verify's result is not used. The flag is set right after it and read by onCreate and
        // onStart.
        keyHelper = KeyHelper(this)
        if (keyHelper.verify() != null) {
        }
        isKeyHelperReady = true

        val psl = PreferenceScreenLayout(this)

        val group = PreferenceGroup(this, null)

        preferencePianoCorrente = Preference(this, R.string.current_plan).apply {
            setIcon(R.drawable.ic_plan)
            // Clicks are routed by the integer passed to LicenseClickListener, so each number must
            // stay paired with its entry.
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 3))
        }.also { group.addView(it) }

        preferenceUserId = Preference(this, R.string.user_id).apply {
            setIcon(R.drawable.ic_copy)
            summaryTextView.setTextIsSelectable(true)
        }.also { group.addView(it) }

        preferenceRipristinoSottoscrizioni = Preference(this, R.string.restore_purchase).apply {
            setIcon(R.drawable.ic_restore_purchase)
            setSummary(R.string.restore_purchase_summary)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 2))
        }.also { group.addView(it) }

        if (!isProVersion() && !isKeyHelperReady)
            Preference(this, R.string.restore_prokey).apply {
                setIcon(R.drawable.ic_restore_purchase)
                setSummary(R.string.restore_prokey_summary)
                setOnClickListener(LicenseClickListener(this@ActivityLicenza, 1))
            }.also { group.addView(it) }

        Preference(this, R.string.gestione_abbonamenti).apply {
            setIcon(R.drawable.ic_subscription)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 4))
        }.also { group.addView(it) }

        // Created only below API 33. On newer versions the lateinit field stays unset and must not
        // be read.
        if (Build.VERSION.SDK_INT < 33) {
            preferenceNotificationPermission = Preference(this, R.string.notification_permission).apply {
                setIcon(R.drawable.ic_bell)
            }
            preferenceNotificationPermission.also {
                if (isKeyHelperReady) {
                    group.addView(it)
                    keyHelper.request(1, ActivityCallback(this, 3))
                }
            }
        }

        Preference(this, R.string.manage_subscriptions).apply {
            setIcon(R.drawable.ic_info)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 0))
        }.also { group.addView(it) }

        // Untitled entry whose summary updateInfoSummary fills with the feature list.
        preferenceInfoVarie = Preference(this, null).also { group.addView(it) }
        psl.container.addView(group)
        setContentView(psl)

        // Restoring purchases is disabled for users who already have the pro version.
        preferenceRipristinoSottoscrizioni.isEnabled = !isProVersion()
    }

    override fun onStart() {
        super.onStart()

        AndroidUtilsNativeLib.b874rdFromJNI(this, "google")
        if (isKeyHelperReady) {
            // Stops at the first package whose native check reaches 4.2
            for (checkSignature in listOf(
                "it.Examplesoft.spesaelettricaProkey",
                "it.examplesoft.spesaelettricaprokey.huawei"
            )) {
                val checkCode = AndroidUtilsNativeLib.bs2olhFromJNI(this, checkSignature, "google")
                if (checkCode >= 4.2f) {
                    break
                }
            }
        }

        // Store notice, disabled in this build
        if (false) {
            mapOf(
                "it.examplesoft.calcolielettrici.huawei" to "APP_ID_PLACEHOLDER_1",
                "it.examplesoft.calcolielettriciprokey.huawei" to "APP_ID_PLACEHOLDER_2",
                "it.examplesoft.calcoliilluminotecnici.huawei" to "APP_ID_PLACEHOLDER_3",
                "it.examplesoft.calcoliilluminotecniciprokey.huawei" to "APP_ID_PLACEHOLDER_4",
                "it.examplesoft.spesaelettrica.huawei" to "APP_ID_PLACEHOLDER_5",
                "it.examplesoft.spesaelettricaprokey.huawei" to "APP_ID_PLACEHOLDER_6",
                "it.examplesoft.raspcontroller.huawei" to "APP_ID_PLACEHOLDER_7",
                "it.examplesoft.raspcontrollerprokey.huawei" to "APP_ID_PLACEHOLDER_8",
                "it.examplesoft.arducontroller.huawei" to "APP_ID_PLACEHOLDER_9",
                "it.examplesoft.calcoliinformatici.huawei" to "APP_ID_PLACEHOLDER_10",
                "it.examplesoft.calcolifotovoltaici.huawei" to "APP_ID_PLACEHOLDER_11"
            )

            val message = StringBuilder(getString(R.string.warning_read_this_information)).apply {
                append("\n\n")
                append(getString(R.string.warning_huawei, "Google PlayStore"))
                if (isKeyHelperReady) {
                    append("\n\n")
                    append(getString(R.string.warning_prokey))
                }
            }.toString()

            DialogHelper.showDialog(this, getString(R.string.warning), message)
        }
        // Loading text shown until a branch below replaces it. In the last branch it stays until
        // the customer info callback arrives.
        preferencePianoCorrente.setSummary(R.string.loading_data_from_service)

        if (isKeyHelperReady) {
            preferencePianoCorrente.setSummary(R.string.DocuEsercizio_prokey)
            updateInfoSummary(false)
        } else if (FasceManagerCompanion.getInstance(this).targetCode() == 7955) {
            preferencePianoCorrente.setSummary("PRO Target")
            updateInfoSummary(false)
        } else {
            // showActivePlans is looked up by name and by JVM signature (a List and a String,
            // returning void). Renaming it or changing its parameters breaks this reference.
            val showActivePlansReference = ShowActivePlansReference(
                2,
                this,
                ActivityLicenza::class.java,
                "showActivePlans",
                "showActivePlans(Ljava/util/List;Ljava/lang/String;)V",
                0,
                0
            )
            // FETCH_CURRENT asks RevenueCat for fresh customer info rather than a cached copy.
            Purchases.sharedInstance.getCustomerInfo(
                CacheFetchPolicy.FETCH_CURRENT,
                CustomerInfoCallback(showActivePlansReference, this)
            )
        }

        // ABBONAMENTO UTENTE
        preferenceUserId.setSummary(R.string.loading_data_from_service)
        val licenseClickListener = ActivityCallback(this, 0)
        // The integers 0 and 1 tell the shared callback whether the error or the success path
        // fired.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = PurchaseCallbacks(licenseClickListener, 0),
            onSuccess = PurchaseCallbacks(licenseClickListener, 1)
        )
    }

    @Suppress("SameParameterValue")
    fun updateInfoSummary(showOldSubscription: Boolean) {
        // Each feature becomes a bulleted line. For example, ["A", "B"] gives " • A\n • B".
        preferenceInfoVarie.setSummary(
            FeatureListBuilder.build(this, true, showOldSubscription).joinToString(
                separator = "\n \u2022 ",
                prefix = " \u2022 "
            )
        )
    }

    companion object {
        const val RESTORE_PRO = 0

        @JvmStatic
        fun showInfoDialog(licenza: ActivityLicenza) {
            // The OK button is handled by ConfirmClickListener with code 1.
            AlertDialog.Builder(licenza).apply {
                setMessage(R.string.paywall_download_pro)
                setPositiveButton(android.R.string.ok, ConfirmClickListener(licenza, 1))
            }.create().show()
        }
    }
}
