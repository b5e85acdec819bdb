/*
 * Exercises billing without a working store. The plans screen lists three plans and a price, yet a
 * purchase attempt fails and leaves the user unpaid. A key app answering OK still grants nothing.
 * A paid user sees the plan and loses the drawer's PRO item, and a restore with nothing bought
 * reports failure.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import app.TestSupport.app
import app.TestSupport.becomePaid
import app.TestSupport.nextStarted
import app.TestSupport.screenTexts
import app.TestSupport.start
import app.TestSupport.waitUntil
import app.dispatch3.BillingStatus
import app.settings2.LicenzaClickListener
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import it.Bratatix.spesaelettrica.ui.pages.various.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @Test
    fun theBillingScreenListsThePlansAndAPurchaseLeavesTheUserUnpaid() {
        // The splash screen runs first, as on a real launch, before billing is opened.
        start(ActivitySplash::class.java)
        val billing = start(ActivityBilling::class.java)
        val skus = listOf(billing.binding.quarterlySku, billing.binding.annualSku, billing.binding.lifetimeSku)
        assertTrue(skus.all { it.visibility == View.VISIBLE })
        val shown = screenTexts(billing)
        for (plan in listOf(R.string.butils_mesi3, R.string.butils_anno1, R.string.butils_lifetime))
            assertTrue(app.getString(plan) in shown)
        // If the price is missing, the failure message lists every text shown.
        assertTrue(shown.toString(), "8,99 €" in shown)
        // The annual plan has a free trial and the user none, so the trial is offered.
        assertEquals(View.VISIBLE, billing.binding.trialButton.visibility)

        // With no store purchase available, tapping a plan only shows a toast; the plan stays
        // tappable and nothing is granted.
        billing.binding.annualSku.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), "not available" in ShadowToast.getTextOfLatestToast())
        assertTrue(billing.binding.annualSku.isEnabled)
        assertFalse(BillingStatus.getInstance(app).isPro())
    }

    @Test
    fun aKeyAppThatAnswersOkLeavesTheUserUnpaid() {
        // A package named by the pkgsek string is registered as installed, so the splash screen
        // finds it and sends it a request.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = app.getString(R.string.pkgsek) })
        val splash = start(ActivitySplash::class.java)
        val question = nextStarted(splash)!!
        assertEquals(app.getString(R.string.pkgsek), question.component!!.packageName)
        // The key app's reply is delivered by hand as RESULT_OK with an empty intent.
        shadowOf(splash).receiveResult(question, Activity.RESULT_OK, Intent())
        // The splash may finish after background work, so this polls for up to five seconds.
        waitUntil { splash.isFinishing }
        assertEquals(ActivityCalcolo::class.java.name, nextStarted(splash)!!.component!!.className)
        assertFalse(BillingStatus.getInstance(app).isPro())
    }

    @Test
    fun aPaidUserSeesThePlanOnTheLicenceScreenAndNoProInTheDrawer() {
        becomePaid()
        val licence = start(ActivityLicenza::class.java)
        // The current-plan summary must name the granted product, and the message shows that
        // summary on failure.
        assertTrue(licence.preferencePianoCorrente.summaryTextView.text.toString(), "pro_annual" in licence.preferencePianoCorrente.summaryTextView.text)
        val main = start(ActivityCalcolo::class.java)
        assertFalse(main.binding.navigationView.menu.findItem(R.id.pro).isVisible)
    }

    @Test
    fun restoringWithNothingBoughtSaysSo() {
        start(ActivitySplash::class.java)
        val licence = start(ActivityLicenza::class.java)
        // The listener is invoked directly, with no view.
        LicenzaClickListener(licence, 6).onClick(null)
        assertEquals(app.getString(R.string.butils_impossibile_verificare_acquisti), ShadowToast.getTextOfLatestToast())
        // The restore summary returns to its plain description.
        assertEquals(app.getString(R.string.butils_ripristina_sottoscrizione_descrizione), licence.preferenceRipristinoSottoscrizioni.summaryTextView.text)
    }
}
