/*
 * Covers ads, consent and push. An unpaid start requests a consent update and hides the native ad
 * that never loads. Failed interstitial loads are counted per start, and paid users skip consent.
 * An offer push posts a notification, the language topic is subscribed, and interstitials keep a
 * minimum gap. AdsManager's singleton is cleared before each test.
 */
package app.ads

import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.TestSupport.app
import app.TestSupport.becomePaid
import app.TestSupport.nextStarted
import app.TestSupport.prefs
import app.TestSupport.saveBands
import app.TestSupport.start
import app.ads3.AdsManager
import app.ads3.InterstitialManager
import app.ads3.MessageService
import app.electricity.CostBand
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import it.Bratatix.spesaelettrica.ui.pages.various.ActivitySplash
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.lannono.firebaseutils.ActivityInternalInterstitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsAndPushTest {

    /**
     * The tests read this object's request count before and after a start and compare the two.
     */
    private val consent = UserMessagingPlatform.getConsentInformation(app)

    @Before
    fun freshAdsManager() {
        AdsManager.istanza = null
    }

    @Test
    fun anUnpaidStartAsksForConsentAndHidesTheAdThatDoesNotCome() {
        // Saved bands give the calculation screen a tariff to open with.
        saveBands(0, CostBand(0.2))
        val asked = consent.updatesRequested
        val main = start(ActivityCalcolo::class.java)
        assertEquals(asked + 1, consent.updatesRequested)
        assertEquals(View.GONE, main.findViewById<View>(R.id.admob_native_ad_container).visibility)
        // continueAfterConsent ran: it notes the version for the changelog.
        assertNotNull(prefs.getString("changelog_last_version", null))
    }

    @Test
    fun anInterstitialThatFailedToLoadIsAskedForAgainAtTheNextStart() {
        saveBands(0, CostBand(0.2))
        // The manager is a shared instance, so the baseline is read first, and each of the two
        // starts must add exactly one failure.
        val manager = InterstitialManager.istanza(app)
        val failed = manager.failCount
        start(ActivityCalcolo::class.java)
        start(ActivityCalcolo::class.java)
        assertEquals(failed + 2, manager.failCount)
    }

    @Test
    fun aProUserIsNotAskedForConsent() {
        becomePaid()
        val asked = consent.updatesRequested
        start(ActivityCalcolo::class.java)
        assertEquals(asked, consent.updatesRequested)
        assertNotNull(prefs.getString("changelog_last_version", null))
    }

    @Test
    fun aPushForTheOfferPostsANotificationOpeningTheOffer() {
        val service = Robolectric.buildService(MessageService::class.java).create().get()
        // The data map's "azione" value selects the offer action, and the notification part
        // supplies the title and body.
        service.onMessageReceived(RemoteMessage(mapOf("azione" to "billing_page"), RemoteMessage.Notification("Offer", "PRO at half price")))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(MessageService.CHANNEL_ID, notification.channelId)
        // The pending intent's saved intent shows which screen a tap opens and with which extra.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ActivityCalcolo::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("MOSTRA_DIALOG_OFFERTA", false))
    }

    @Test
    fun aFreeUsersStartSubscribesTheLanguageTopicOnce() {
        start(ActivitySplash::class.java)
        assertTrue(FirebaseMessaging.getInstance().topics.contains("en"))
        // A flag in the "topic" preferences records that the subscription was made.
        assertTrue(app.getSharedPreferences("topic", 0).getBoolean("subscribed", false))
    }

    @Test
    fun noSecondInterstitialComesWithinFourMinutes() {
        val main = start(ActivityCalcolo::class.java)
        // Each nextStarted call pops an intent, so this drains what start-up launched, and later
        // checks see only new launches.
        while (nextStarted(main) != null) continue
        val manager = main.interstitialManager!!
        // Ads never load here; after three failures the app shows its own interstitial.
        manager.failCount = 3
        // The last interstitial is dated five minutes back, past the four-minute gap, so the first
        // call is due.
        manager.timer.prefs.edit().putLong("ultimo_interstitial", System.currentTimeMillis() - 5 * 60_000).commit()
        main.showInterstitialIfDue()
        assertEquals(ActivityInternalInterstitial::class.java.name, nextStarted(main)!!.component!!.className)
        // Coming right after the first one, this call falls inside the gap and must launch
        // nothing.
        main.showInterstitialIfDue()
        assertNull(nextStarted(main))
    }
}
