/*
 * Hand-written binding for the billing screen. bind looks up every view once from the inflated
 * root, so callers reach each view as a field instead of calling findViewById again.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.View
import android.widget.TextView
import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.BenefitView
import it.lannono.butils.ui.SkuView
import it.lannono.butils.ui.TrialButtonView

/** Views of activity_billing. */
class ActivityBillingBinding private constructor(val root: View) {
    /**
     * All lookups run in the constructor, in declaration order. Because each field is non-null, a
     * missing id fails right away with a NullPointerException.
     */
    val closeImageview: View = root.findViewById(R.id.close_imageview)
    val titoloTextview: TextView = root.findViewById(R.id.titolo_textview)
    val sottotitoloTextview: TextView = root.findViewById(R.id.sottotitolo_textview)
    val benefitView: BenefitView = root.findViewById(R.id.benefit_view)
    val loadingView: View = root.findViewById(R.id.loading_view)
    val quarterlySku: SkuView = root.findViewById(R.id.quarterly_sku)
    val annualSku: SkuView = root.findViewById(R.id.annual_sku)
    val lifetimeSku: SkuView = root.findViewById(R.id.lifetime_sku)
    /**
     * Two separate ids: trialButtonView is kept as a plain View and trialButton as the typed
     * TrialButtonView.
     */
    val trialButtonView: View = root.findViewById(R.id.trial_button_view)
    val trialButton: TrialButtonView = root.findViewById(R.id.trial_button)
    val infoVarieTextview: TextView = root.findViewById(R.id.info_varie_textview)
    val contattaTextview: TextView = root.findViewById(R.id.contatta_textview)
    val gestisciAbbonamentiTextview: TextView = root.findViewById(R.id.gestisci_abbonamenti_textview)
    val privacyPolicyTextview: TextView = root.findViewById(R.id.privacy_policy_textview)
    val termsTextview: TextView = root.findViewById(R.id.terms_textview)
    val autorenewTermsTextview: TextView = root.findViewById(R.id.autorenew_terms_textview)
    val cancelSubscriptionTextview: TextView = root.findViewById(R.id.cancel_subscription_textview)

    companion object {
        // The constructor is private, so bind is the only way to build a binding. The view passed
        // in must already be inflated from activity_billing.
        fun bind(view: View) = ActivityBillingBinding(view)
    }
}
