/*
 * Builds the license screen as a single preference group: current plan, user id, restore and
 * subscription rows, FAQ, and an untitled info row at the bottom. Clicks go to
 * LicenzaClickListener, and some summaries are filled through LicenzaCallback; both are chosen by
 * integer codes. onCreate decides which rows exist from isPremium and from whether BillingStatus
 * reports a verified Pro key. onStart then fills the plan summary from one of three sources, in
 * order of precedence: the Pro key, one specific license status, or the active entitlements
 * fetched from RevenueCat's Purchases SDK. It also asks the same SDK for the user id.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.backup.showMessage
import app.dispatch3.BillingStatus
import app.settings2.BaseActivity
import app.settings2.LicenzaCallback
import app.settings2.LicenzaClickListener
import app.ui.handlers.Preference
import app.ui.handlers.PreferenceGroup
import app.ui.handlers.PreferenceScreenLayout
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import it.Bratatix.spesaelettrica.R
import it.lannono.androidutils.jni.AndroidUtilsNativeLib
import pro.ProVersionChecker
import store.BillingUtils
import subscriptions.LicenseInfo

class ActivityLicenza : BaseActivity() {
    lateinit var keyHelper: ProVersionChecker
    var isKeyHelperReady = false
    /**
     * True from startBilling until the next onResume.
     */
    var billingInProgress = false

    lateinit var preferencePianoCorrente: Preference
    lateinit var preferenceUserId: Preference
    lateinit var preferenceRipristinoSottoscrizioni: Preference
    /**
     * Nullable because the row is created only when a Pro key has been verified.
     */
    var preferenceMostraIconaProkey: Preference? = null
    /**
     * Has no title. updateInfoSummary writes its bullet list.
     */
    lateinit var preferenceInfoVarie: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.license)

        // The flag holds only when the start screen verified the Pro key app; it is read by
        // onCreate and onStart.
        keyHelper = ProVersionChecker(this)
        isKeyHelperReady = BillingStatus.getInstance(this).getLicenseStatus() == BillingStatus.STATE_PRO_KEY

        val psl = PreferenceScreenLayout(this)

        val group = PreferenceGroup(this, R.string.license)

        preferencePianoCorrente = Preference(this, R.string.current_plan).apply {
            setIcon(R.drawable.ic_plan)
            // Clicks are routed by the integer passed to LicenzaClickListener, so each number must
            // stay paired with its entry.
            setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 3))
        }.also { group.addView(it) }

        preferenceUserId = Preference(this, R.string.user_id).apply {
            setIcon(R.drawable.ic_copy)
            // The summary is made selectable so the user id can be copied by hand.
            summaryTextView.setTextIsSelectable(true)
        }.also { group.addView(it) }

        preferenceRipristinoSottoscrizioni = Preference(this, R.string.restore_purchase).apply {
            setIcon(R.drawable.ic_restore_purchase)
            setSummary(R.string.restore_purchase_summary)
            setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 6))
        }.also { group.addView(it) }

        // Offered only to users who are neither premium nor verified through the Pro key.
        if (!isPremium() && !isKeyHelperReady)
            Preference(this, R.string.restore_prokey).apply {
                setIcon(R.drawable.ic_restore_purchase)
                setSummary(R.string.restore_prokey_summary)
                setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 5))
            }.also { group.addView(it) }

        Preference(this, R.string.gestione_abbonamenti).apply {
            setIcon(R.drawable.ic_subscription)
            setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 7))
        }.also { group.addView(it) }

        // Shown only with a verified Pro key app, whose launcher icon it hides or shows.
        if (isKeyHelperReady) {
            preferenceMostraIconaProkey = Preference(this, R.string.nascondi_icona_prokey).apply {
                setIcon(R.drawable.ic_restore_purchase)
            }.also { group.addView(it) }
            // Invoked only after the row has been assigned and added, so
            // preferenceMostraIconaProkey is already set when code 0 runs.
            LicenzaCallback(this, 0).invoke(true)
        }

        Preference(this, R.string.faq).apply {
            setIcon(R.drawable.ic_info)
            setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 2))
        }.also { group.addView(it) }

        Preference(this, R.string.manage_subscriptions).apply {
            setIcon(R.drawable.ic_info)
            setOnClickListener(LicenzaClickListener(this@ActivityLicenza, 4))
        }.also { group.addView(it) }

        preferenceInfoVarie = Preference(this, null).also { group.addView(it) }
        psl.container.addView(group)
        setContentView(psl)

        // For premium users the restore row stays in the list but cannot be used.
        preferenceRipristinoSottoscrizioni.isEnabled = !isPremium()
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

            showMessage(getString(R.string.warning), message)
        }
        // Placeholder text. The Pro key and 7955 branches replace it at once, while
        // showActivePlans replaces it only when its fetch succeeds.
        preferencePianoCorrente.setSummary(R.string.loading_data_from_service)

        // The Pro key check comes before the license status check, and subscriptions are queried
        // only when neither applies.
        if (isKeyHelperReady) {
            preferencePianoCorrente.setSummary(R.string.DocuEsercizio_prokey)
            updateInfoSummary(false)
        } else if (BillingStatus.getInstance(this).getLicenseStatus() == 7955) {
            preferencePianoCorrente.setSummary("PRO Target")
            updateInfoSummary(false)
        } else {
            showActivePlans()
        }

        // ABBONAMENTO UTENTE
        preferenceUserId.setSummary(R.string.loading_data_from_service)
        // The error and the success path both reach the same callback, with no id on error.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { LicenzaCallback(this, 3).invoke(null) },
            onSuccess = { LicenzaCallback(this, 3).invoke(Purchases.sharedInstance.appUserID) }
        )
    }

    /** Opens the billing screen from the current plan. */
    fun startBilling() {
        // Set before openBilling so the flag is already true while billing runs.
        billingInProgress = true
        openBilling()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including the return from the billing screen.
        billingInProgress = false
    }

    /** Shows the user's active plans, one formatted block each, or the free plan when there is none. */
    fun showActivePlans() {
        // FETCH_CURRENT asks for fresh customer data. The error callback is empty, so on failure
        // the plan row keeps its loading text and the info row is left as it was. Each active
        // entitlement becomes one block through LicenzaCallback code 4, with the trial flag set
        // for TRIAL periods. Two plans give "A\n\nB".
        Purchases.sharedInstance.getCustomerInfoWith(CacheFetchPolicy.FETCH_CURRENT, { }) { info: CustomerInfo ->
            val plans = info.entitlements.active.values.map {
                LicenzaCallback(this, 4).invoke(LicenseInfo(it.expirationDate, it.originalPurchaseDate, it.productIdentifier, it.periodType == PeriodType.TRIAL))
            }
            if (plans.isEmpty()) preferencePianoCorrente.setSummary(R.string.butils_piano_free)
            else preferencePianoCorrente.setSummary(plans.joinToString("\n\n"))
            updateInfoSummary(false)
        }
    }

    /**
     * The argument is inverted before it reaches BillingUtils, so the only call shown here, with
     * false, passes true.
     */
    @Suppress("SameParameterValue")
    fun updateInfoSummary(showOldSubscription: Boolean) {
        // Items ["a", "b"] produce " • a\n • b", a bullet list with one item per line.
        preferenceInfoVarie.setSummary(
            BillingUtils.infoItems(this, !showOldSubscription).joinToString(
                separator = "\n \u2022 ",
                prefix = " \u2022 "
            )
        )
    }

    companion object {
        const val RESTORE_PRO = 0

        /**
         * Static for Java callers. The dialog has a single OK button whose null listener only
         * dismisses it.
         */
        @JvmStatic
        fun showInfoDialog(licenza: ActivityLicenza) {
                AlertDialog.Builder(licenza).apply {
                setMessage(R.string.paywall_download_pro)
                setPositiveButton(android.R.string.ok, null)
            }.create().show()
        }
    }
}
