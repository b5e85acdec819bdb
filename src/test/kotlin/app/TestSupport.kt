/*
 * Shared Robolectric helpers. They reach the app and its preferences, seed tariff bands, start
 * screens, pop the intents those screens launched, gather visible texts and drive the latest
 * dialog. Most of them idle the main looper after acting, so posted work has run before any
 * assertion.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.dispatch3.TariffBands
import app.electricity.CostBand
import com.revenuecat.purchases.Purchases
import it.Bratatix.spesaelettrica.ui.pages.various.ActivitySplash
import it.lannono.androidutils.jni.StringNativeLib
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** What the tests share: the app, its saved bands, started screens, their texts and dialogs. */
object TestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    fun saveBands(type: Int, vararg bands: CostBand) {
        // The band type is committed synchronously before the bands are saved, so a screen started
        // next reads both.
        prefs.edit().putInt("tipo_fasce", type).commit()
        TariffBands(app, type).apply { bands.forEach { addBand(it) } }.save()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        // setup() takes the activity through create, start and resume and makes it visible; idling
        // afterwards runs whatever it posted.
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
        idle()
        return activity
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Lets background work and the main looper run until [done] holds, five seconds at most. */
    fun waitUntil(done: () -> Boolean) {
        // At most 100 rounds with a 50 ms sleep bound the wait near five seconds; on timeout it
        // returns quietly, and the caller's next assertion fails.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The store reports the app's entitlement as bought, and the start screen takes note of it. */
    fun becomePaid() {
        Purchases.configure(app)
        Purchases.sharedInstance.grantEntitlementForTest(StringNativeLib.str347951FromJNI())
        start(ActivitySplash::class.java)
    }

    /**
     * Each call removes the intent it returns and gives null once none is left, so repeated calls
     * drain what the screen launched.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree, because the walk stops there.
            if (v.visibility != View.VISIBLE) return
            // Any TextView subclass, such as a Button or an EditText, counts; texts come out in
            // depth-first order.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun screenTexts(activity: Activity) = texts(activity.window.decorView)

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Clicks a button of the latest dialog, the positive one by default; the cast fails unless
     * that dialog is an AlertDialog.
     */
    fun clickDialog(which: Int = AlertDialog.BUTTON_POSITIVE) {
        (latestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    fun dialogTexts(): List<String> = texts(latestDialog()!!.window!!.decorView)
}
