/*
 * Fills the billing screen once offerings arrive: it hides the loading view, and with no current
 * offering it simply closes the activity. Otherwise it binds the three-month, annual and lifetime
 * packages to their views. A trial button appears when the annual product has a free trial and the
 * user lacks an active entitlement. Banners on the annual view are written in order, so a savings
 * banner set later replaces a trial banner set earlier.
 */
package app.billing

import android.view.View
import app.utils.TrialButtonListener
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PeriodType
import it.Bratatix.spesaelettrica.R
import java.util.Locale
import kotlin.math.ceil

class OfferingsHandler(
    private val activity: BillingActivityBase,
    private val customerInfo: CustomerInfo,
    private val hasActiveEntitlement: Boolean,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Callers must pass Offerings, because any other value throws here.
        result as Offerings
        activity.binding.loadingView.visibility = View.GONE

        val offering = result.current
        if (offering == null) {
            activity.finish()
        } else {
            val isSaleFlag = result.current
                ?.metadata?.get("is_sale") as? Boolean
            activity.billingConfig
            // A missing key or a non-Boolean value counts as no sale.
            val isSaleEnabled = isSaleFlag == true
            val quarterlyPackage = offering.threeMonth
            activity.bindPackage(
                quarterlyPackage,
                activity.binding.quarterlySku, customerInfo, isSaleEnabled
            )
            activity.bindPackage(
                offering.annual,
                activity.binding.annualSku, customerInfo, isSaleEnabled
            )
            // The lifetime package is always bound with the sale flag off.
            activity.bindPackage(
                offering.lifetime,
                activity.binding.lifetimeSku, customerInfo, false
            )

            offering.annual?.product?.let { annualProduct ->
                annualProduct.subscriptionOptions?.freeTrial?.let {
                    // Only users without an active entitlement get the button; otherwise it keeps
                    // the visibility it already has.
                    if (!hasActiveEntitlement) {
                        activity.binding.trialButton.visibility = View.VISIBLE
                        activity.binding.trialButton.setDescription(
                            activity.getString(
                                R.string.butils_start_trial_button_descr,
                                annualProduct.price.formatted
                            )
                        )
                        activity.binding.trialButton.setOnButtonClickListener(
                            TrialButtonListener(
                                4,
                                activity,
                                customerInfo
                            )
                        )
                    }
                }
            }

            // The first active entitlement in its trial period sets the trial banner, and break
            // stops after that one match.
            for (item in customerInfo.entitlements.active.values) {
                if (item.periodType == PeriodType.TRIAL) {
                    activity.binding.annualSku.setBanner(activity.getString(R.string.butils_trial))
                    break
                }
            }

            // During a sale no savings banner is computed, so a trial banner set above stays in
            // place.
            if (!isSaleEnabled) {
                // Compares a year of three-month renewals with the annual price to show the saving
                val quarterlyPrice = offering.threeMonth
                    ?.product?.price
                if (quarterlyPrice != null) {
                    val quarterlyYearlyPrice =
                        quarterlyPrice.amountMicros.toDouble() / 1_000_000.0 * 4
                    val annualPrice = offering.annual
                        ?.product?.price
                    if (annualPrice != null) {
                        val annualYearlyPrice =
                            annualPrice.amountMicros.toDouble() / 1_000_000.0
                        if (quarterlyYearlyPrice > 0 && annualYearlyPrice > 0 && quarterlyYearlyPrice > annualYearlyPrice) {
                            // With an annual price of 29.99 the result is 100 - 29.99 * 100 /
                            // 39.96 ≈ 24.95, which ceil rounds up to 25 before the percent sign is
                            // appended.
                            val savingsPercent =
                                100.0 - annualYearlyPrice * 100 / quarterlyYearlyPrice
                            activity.binding.annualSku.setBanner(
                                if (savingsPercent <= 0 || savingsPercent >= 100) {
                                    null
                                } else {
                                    activity.getString(
                                        R.string.butils_risparmio,
                                        String.format(
                                            Locale.getDefault(),
                                            "%d%s",
                                            ceil(savingsPercent).toInt(),
                                            activity.getString(R.string.punt_percent)
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
