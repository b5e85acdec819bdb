/*
 * Builds the purchase screen shared by billing activities: onCreate inflates the layout, fills the
 * static texts and links, and starts a customer-info request whose two handlers run later.
 * bindPackage fills one SkuView per offered package from that package and the CustomerInfo,
 * setting its name, prices, monthly cost, sale banner, click handling and whether the plan is
 * already owned. updateCurrentPlanUi switches the header between the owned-plan and upgrade
 * states. Subclasses supply only billingConfig, since onCreate is final. binding is assigned in
 * onCreate, so updateCurrentPlanUi must not run before it.
 */
package app.billing

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat

import com.google.firebase.crashlytics.internal.DispatchingTaskCallback
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

import it.Bratatix.spesaelettrica.databinding.ActivityBillingBinding
import app.ui.handlers.ViewClickHandler
import app.dispatch3.BillingStatus as PremiumManager
import store.BillingConfig
import store.BillingUtils
import utils.TextViewUtils

import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import it.lannono.butils.ui.SkuView

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.math.ceil

abstract class BillingActivityBase : StatusBarActivity() {

    abstract val billingConfig: BillingConfig

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBillingBinding

    val subscriptionsUrl = "https://play.google.com/store/account/subscriptions"
    val privacyPolicyUrl = "https://www.appmaker.example/privacy-policy/"
    val termsUrl = "https://www.appmaker.example/terms_of_service_app/"
    val autoRenewTermsUrl = "https://www.appmaker.example/autorenewal_terms_of_service/"
    val supportUrl = "https://support.google.com/googleplay/answer/7018481"

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, which registerForActivityResult requires.
     */
    val billingResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchingTaskCallback(this as ActivityBilling, 25),
    )

    /**
     * Fills one SkuView for a package. When isSale is true, the "sale" option's intro price is shown,
     * with the full price as the original price. A null package returns at once and leaves the
     * view untouched and hidden.
     */
    fun bindPackage(
        pkg: Package?,
        view: SkuView,
        info: CustomerInfo,
        isSale: Boolean,
    ) {
        if (pkg == null) return
        view.setSale(isSale)
        view.visibility = View.VISIBLE

        // Only three-month, annual and lifetime packages get a name; any other type passes null to
        // setNomeSku.
        val nomeSku = when (pkg.packageType) {
            PackageType.THREE_MONTH -> getString(R.string.butils_mesi3)
            PackageType.ANNUAL -> getString(R.string.butils_anno1)
            PackageType.LIFETIME -> getString(R.string.butils_lifetime)
            else -> null
        }
        view.setNomeSku(nomeSku)

        val subscriptionOptions = pkg.product.subscriptionOptions
        // Only the first option tagged "sale" is used; its intro phase supplies the sale price and
        // is also handed to the click listener below.
        val phases = subscriptionOptions?.withTag("sale")
        val phase = phases?.firstOrNull()
        // With isSale set but no "sale" option or intro phase, price is null. The view then gets no
        // price and no description.
        val price = if (isSale) {
            phase?.introPhase?.price
        } else {
            pkg.product.price
        }

        // On sale the full price fills the original-price slot; otherwise that slot is cleared
        // with null.
        view.setPrezzoOriginaleSku(if (isSale) pkg.product.price.formatted else null)
        view.setPrezzoSku(price?.formatted)

        // Lifetime always gets its fixed description, even when price is null.
        val descrizioneSku = if (pkg.packageType == PackageType.LIFETIME) {
            getString(R.string.butils_lifetime_descr)
        } else if (price != null) {
            val microCosto = price.amountMicros
            val mesi = when (pkg.packageType) {
                PackageType.THREE_MONTH -> 3
                PackageType.ANNUAL -> 12
                PackageType.MONTHLY -> 1
                PackageType.TWO_MONTH -> 2
                PackageType.SIX_MONTH -> 6
                else -> null
            } ?: 0
            val valuta = price.currencyCode

            if (mesi == 0) {
                ""
            } else {
                // Micros become units, then are split by months: an annual price of 36_000_000
                // micros gives 36.0 in total and 3.0 per month.
                val costo = microCosto.toDouble() / 1_000_000
                val costoMensile = costo / mesi

                val numberFormat = NumberFormat.getInstance()
                // The decimal choice looks at the total, not the monthly figure: 360_000_000
                // annual micros give 360, so the monthly 30 is shown with no decimals, while a
                // total of 36.0 shows 3.00, with the separator set by the locale.
                val decimals = if (costo < 300) 2 else 0
                numberFormat.maximumFractionDigits = decimals
                numberFormat.minimumFractionDigits = decimals
                var currency: Currency? = null
                // An unknown currency code throws; the exception is swallowed and the format keeps
                // its default currency, while the raw code is still printed in the text.
                try {
                    currency = Currency.getInstance(valuta)
                } catch (e: Exception) {
                }
                if (currency != null) {
                    numberFormat.setCurrency(currency)
                }

                // The text reads as formatted amount, currency code, then the localized month
                // word.
                String.format(
                    "%s %s / %s",
                    numberFormat.format(costoMensile),
                    valuta,
                    getString(R.string.butils_mese),
                )
            }
        } else {
            null
        }

        view.setDescrizioneSku(descrizioneSku)

        // Without isSale the banner is left as it was.
        if (isSale) {
            // Both values are in micros. For example, base 40_000_000 with intro 28_000_000 gives
            // 30, shown as a 30% saving. 29.2 rounds up to 30.
            val baseMicros = pkg.product.price.amountMicros
            val introPriceMicros = phase?.introPhase?.price?.amountMicros?.toDouble()
            if (introPriceMicros != null) {
                val percentuale = 100.0 - (introPriceMicros * 100.0 / baseMicros)
                view.setBanner(
                    if (percentuale <= 0 || percentuale >= 100) {
                        null
                    } else {
                        getString(
                            R.string.butils_risparmio,
                            String.format(
                                Locale.getDefault(),
                                "%d%s",
                                ceil(percentuale).toInt(),
                                getString(R.string.punt_percent),
                            )
                        )
                    }
                )
            } else {
                // A sale was requested but no intro price exists, so the banner is cleared.
                view.setBanner(null)
            }
        }

        // The listener receives the sale flag and the same phase used for the shown price, along
        // with the package, view and customer info.
        view.setOnClickListener(
            PurchaseClickListener(isSale, phase, this, pkg, view, info)
        )

        // Owned means the product id is among the active subscriptions or matches the product of
        // any non-subscription transaction, such as a lifetime purchase.
        val active = info.activeSubscriptions.contains(pkg.product.id) ||
            info.nonSubscriptionTransactions.map { it.productIdentifier }.contains(pkg.product.id)

        view.setActive(active)
        // Owned packages are disabled, and the loading state is cleared in both cases.
        view.isEnabled = !active
        view.setLoading(false)
    }

    /**
     * Pro shows the current-plan title and subtitle and hides the trial button; otherwise the
     * upgrade title is shown, the subtitle is cleared and hidden, and the trial button is shown.
     */
    fun updateCurrentPlanUi(pro: Boolean) {
        if (pro) {
            binding.titoloTextview.setText(R.string.butils_piano_corrente)
            binding.sottotitoloTextview.setText(R.string.butils_gestisci_piano_corrente_msg)
            binding.sottotitoloTextview.visibility = View.VISIBLE
            binding.trialButtonView.visibility = View.GONE
        } else {
            binding.titoloTextview.setText(R.string.butils_aggiorna_pro)
            binding.sottotitoloTextview.text = null
            binding.sottotitoloTextview.visibility = View.GONE
            binding.trialButtonView.visibility = View.VISIBLE
        }
    }

    /**
     * Final, so every subclass gets this same setup and differs only through billingConfig.
     */
    @SuppressLint("InflateParams")
    final override fun onCreate(savedInstanceState: Bundle?) {
        billingConfig
        super.onCreate(savedInstanceState)

        @SuppressLint("InflateParams")
        val viewBilling = layoutInflater.inflate(R.layout.activity_billing, null, false)
        binding = ActivityBillingBinding.bind(viewBilling)

        setContentView(binding.root)

        // The initial header state comes from PremiumManager's isPro, before any customer info
        // arrives.
        updateCurrentPlanUi(PremiumManager.getInstance(this).isPro())

        binding.closeImageview.setOnClickListener(
            ViewClickHandler(this, 4)
        )

        // Benefits come from the subclass config; the info items are joined with bullets into one
        // line.
        binding.benefitView.setBenefits(billingConfig.benefits)
        binding.infoVarieTextview.text = BillingUtils.infoItems(this, true).joinToString(" • ")

        // Six link texts each get a LinkNavigator with its own index, 0 to 5, in the order
        // contact, manage subscriptions, privacy, terms, auto-renew terms, cancel help.
        TextViewUtils.setLinkText(binding.contattaTextview, R.string.butils_contattaci, LinkNavigator(this, 0))
        TextViewUtils.setLinkText(
            binding.gestisciAbbonamentiTextview,
            R.string.butils_gestisci_sottoscrizioni,
            LinkNavigator(this, 1)
        )
        TextViewUtils.setLinkText(
            binding.privacyPolicyTextview,
            R.string.butils_privacy_policy,
            LinkNavigator(this, 2)
        )
        TextViewUtils.setLinkText(
            binding.termsTextview,
            R.string.butils_termini_servizio,
            LinkNavigator(this, 3)
        )
        TextViewUtils.setLinkText(
            binding.autorenewTermsTextview,
            R.string.butils_temini_servizio_rinnovo_automatico,
            LinkNavigator(this, 4)
        )
        TextViewUtils.setLinkText(
            binding.cancelSubscriptionTextview,
            R.string.butils_come_annullare_abbonamenti,
            LinkNavigator(this, 5)
        )

        // The layout's own padding is read once, before the listener is installed, and passed to
        // it as base values.
        val left = binding.root.paddingLeft
        val right = binding.root.paddingRight
        val bottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            WindowInsetsPaddingListener(left, right, bottom)
        )

        // Uses cached customer info when available, otherwise fetches it; the first handler gets
        // the error, the second the CustomerInfo.
        Purchases.sharedInstance.getCustomerInfoWith(
            CacheFetchPolicy.CACHED_OR_FETCHED,
            PurchaseResultHandler(this, 0),
            PurchaseResultHandler(this, 2),
        )
    }

}
