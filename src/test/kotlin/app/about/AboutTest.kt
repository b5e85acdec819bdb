/*
 * Checks the about screen through its fragment: the title line with the manifest's version, the
 * changelog dialog's HTML, its refusal of a bad entry, the FAQ list and the contact dialog's mail
 * button. A context wrapper swaps in fake raw resources, so the changelog reader can be fed any
 * text.
 */
package app.about

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.start
import app.TestSupport.texts
import app.ui.ChangelogDialog
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityAbout
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityFaq
import it.Bratatix.spesaelettrica.ui.pages.various.FragmentAbout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    private fun about(): FragmentAbout {
        val activity = start(ActivityAbout::class.java)
        // Runs main-looper tasks due within the next second before the lookup; single() fails
        // unless exactly one FragmentAbout is attached.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return activity.supportFragmentManager.fragments.filterIsInstance<FragmentAbout>().single()
    }

    /** The screen's own context, reading [changelog] as its raw changelog. */
    private fun withChangelog(context: Context, changelog: String) = object : ContextWrapper(context) {
        // The copy shares the real assets, metrics and configuration, so only raw-resource reads
        // differ, and every raw id yields the same text.
        override fun getResources(): Resources = object : Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {
            override fun openRawResource(id: Int): InputStream = changelog.byteInputStream()
        }
    }

    @Test
    fun aboutShowsTheAppNameWithTheManifestsVersion() {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The expected line is the app name, a space, then "v" and the version, matched as a whole
        // text.
        assertTrue(texts(about().requireView()).contains(app.getString(R.string.app_name) + " v" + version))
    }

    @Test
    fun theChangelogListsItsEntriesInOrderAndABadDateShowsNothing() {
        val activity = about().requireActivity()
        ChangelogDialog(activity).createDialog(true)!!.show()
        // The dialog's content is read back from the last HTML its WebView received through
        // loadDataWithBaseURL.
        val html = shadowOf(findWebView(latestDialog() as AlertDialog)).lastLoadDataWithBaseURL.data
        // The lazy match takes each list item's inner text in document order; without DOTALL, an
        // item spanning lines is not matched.
        val items = Regex("<li>(.*?)</li>").findAll(html).map { it.groupValues[1] }.toList()
        assertEquals(listOf("Homes and bills with chart and PDF", "Max, the assistant, answers your questions", "Translator tool",
            "Tariff bands by consumption level", "Save and load models", "Predefined loads", "Export and share the results"), items)
        // The newer version's section must come first.
        assertTrue(html.indexOf("v6.0") < html.indexOf("v5.0"))

        // With a changelog holding only this entry, createDialog returns null, so no dialog is
        // built.
        assertNull(ChangelogDialog(withChangelog(activity, "\$version 2.0\n\$date 2021-03-05\n* Item\n")).createDialog(true))
    }

    private fun findWebView(dialog: AlertDialog): android.webkit.WebView {
        // Depth-first search that returns the first WebView under the given view.
        fun find(v: android.view.View): android.webkit.WebView? = when (v) {
            is android.webkit.WebView -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun theFaqListsItsQuestions() {
        val faq = start(ActivityFaq::class.java)
        // The ListView is the first child of the content frame.
        val list = faq.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertEquals(7, list.adapter.count)
        // getView with no recycled row builds the first row, whose texts must hold that question.
        assertTrue(list.adapter.getView(0, null, list).let { texts(it) }.contains("How can I make the purchase?"))
    }

    @Test
    fun theContactDialogsMailButtonWritesAMail() {
        val fragment = about()
        fragment.binding!!.contattaButton.performClick()
        clickDialog(AlertDialog.BUTTON_NEUTRAL)
        // The mail intent comes wrapped in a chooser and is read from its EXTRA_INTENT.
        val chooser = nextStarted(fragment.requireActivity())!!
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:"))
    }
}
