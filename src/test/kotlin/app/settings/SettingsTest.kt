/*
 * Exercises the settings screen: currency and language choice, the diagnostics report, backup and
 * restore, and the app reset. item finds a settings row by its title in the window's view tree.
 * pickFile clicks a row and answers the file picker it launched, so that backup and restore use a
 * file in the cache directory. State is set up with saveBands and the shared preferences, and it
 * is read back through TariffBands, the homes screen and the main screen.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.prefs
import app.TestSupport.saveBands
import app.TestSupport.start
import app.TestSupport.texts
import app.dispatch3.TariffBands
import app.electricity.CostBand
import app.ui.handlers.ListPreference
import app.ui.handlers.PreferenceView
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.lannono.debugutils.ActivityInfoDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun item(settings: ActivityImpostazioni, title: Int): View {
        // A depth-first search from the decor view for the PreferenceView whose title equals the
        // string; the first match wins, and the !! fails the test when there is none.
        fun find(v: View): View? = when {
            v is PreferenceView && v.titleTextView.text == app.getString(title) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(settings.window.decorView)!!
    }

    /** Picks [title]'s item; its file picker answers with [file]. */
    private fun pickFile(settings: ActivityImpostazioni, title: Int, file: File) {
        item(settings, title).performClick()
        // The intent the row started is answered with RESULT_OK, as if the user had picked the
        // file.
        shadowOf(settings).receiveResult(nextStarted(settings)!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }



    @Test
    fun theChosenCurrencyShowsOnTheMainScreen() {
        saveBands(0, CostBand(0.25))
        val settings = start(ActivityImpostazioni::class.java)
        item(settings, R.string.currency).performClick()
        val dialog = latestDialog() as AlertDialog
        // The currency is found by its text, so the test does not depend on the order of the list.
        val euro = (0 until dialog.listView.count).first { dialog.listView.getItemAtPosition(it) == "€" }
        dialog.listView.performItemClick(null, euro, 0)
        idle()
        assertEquals("€", prefs.getString("valuta", null))
        val main = start(ActivityCalcolo::class.java)
        assertTrue(texts(main.binding.costiTablelayout).toString(), texts(main.binding.costiTablelayout).any { "€" in it })
    }

    @Test
    fun aPickedLanguageIsStoredAndShownUntilDefaultIsPickedAgain() {
        val row = item(start(ActivityImpostazioni::class.java), R.string.language_supported) as ListPreference
        fun pick(name: String) {
            row.performClick()
            val list = (latestDialog() as AlertDialog).listView
            list.performItemClick(null, (0 until list.count).first { list.getItemAtPosition(it) == name }, 0)
            idle()
        }
        // The row shows the language in force from the start.
        assertEquals(View.VISIBLE, row.summaryTextView.visibility)
        pick("Italian")
        assertEquals("it", prefs.getString("language", null))
        assertEquals("Italian", row.summaryTextView.text)
        // Picking a language must not store an entry under a null key.
        assertFalse(prefs.all.containsKey(null))
        // Entry 0 is the default, and picking it removes the language key rather than storing a
        // value.
        pick(row.entries!![0])
        assertFalse(prefs.contains("language"))
    }

    @Test
    fun theDiagnosticsScreenShowsTheReportsAndMailsThem() {
        val settings = start(ActivityImpostazioni::class.java)
        item(settings, R.string.send_diagnostic_information).performClick()
        val info = start(ActivityInfoDevice::class.java, nextStarted(settings))
        val report = info.findViewById<TextView>(R.id.app_info_textview).text.toString()
        // With no language chosen, the report prints the stored value as null.
        assertTrue(report, "App language: null" in report)
        assertTrue(info.findViewById<TextView>(R.id.device_info_textview).text.isNotEmpty())
        info.findViewById<View>(R.id.mail_button).performClick()
        val chooser = nextStarted(info)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail button opens a chooser that wraps a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }

    @Test
    fun aBackupBringsBackTheBandsAndTheHomesOfAClearedApp() {
        saveBands(0, CostBand(0.25))
        // A home is added through the homes screen, so the backup must also carry the database.
        start(ActivityListaAbitazioni::class.java).gestoreAbitazioni.insertHome("Seaside")
        val backup = File(app.cacheDir, "backup.zip")
        pickFile(start(ActivityImpostazioni::class.java), R.string.effettua_backup_impostazioni, backup)
        // The backup row writes the zip into the picked file.
        assertTrue(backup.length() > 0)

        // Clearing the preferences and deleting the bollette database leaves no bands.
        prefs.edit().clear().commit()
        app.deleteDatabase("bollette")
        assertEquals(0, TariffBands(app, 0).bands.size)

        pickFile(start(ActivityImpostazioni::class.java), R.string.ripristina_backup_impostazioni, backup)
        // Restoring asks for confirmation first.
        clickDialog()
        // The app restarts after a restore; the preferences are read again from their file.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_MULTI_PROCESS)
        // Both the band and the home come back.
        assertEquals(listOf(0.25), TariffBands(app, 0).bands.map { it.costPerKwh })
        assertEquals(listOf("Seaside"), start(ActivityListaAbitazioni::class.java).gestoreAbitazioni.getAll().map { it.homeName })
    }

    @Test
    fun aZipThatIsNoBackupIsRefusedAndChangesNothing() {
        saveBands(0, CostBand(0.25))
        val other = File(app.cacheDir, "photos.zip")
        // A valid zip with a single unrelated entry.
        ZipOutputStream(other.outputStream()).use { it.putNextEntry(ZipEntry("photo.jpg")); it.write(1) }
        pickFile(start(ActivityImpostazioni::class.java), R.string.ripristina_backup_impostazioni, other)
        // It is refused with the restore-error toast, and the saved band stays.
        assertEquals(app.getString(R.string.errore_ripristino_backup), ShadowToast.getTextOfLatestToast())
        assertEquals(1, TariffBands(app, 0).bands.size)
    }

    @Test
    fun resetClearsTheBandsAndRestartsTheApp() {
        saveBands(0, CostBand(0.25), CostBand(0.3))
        val settings = start(ActivityImpostazioni::class.java)
        item(settings, R.string.reset_app_titolo).performClick()
        // The reset ends the process; here the exit is refused so that the test can look.
        System.setSecurityManager(object : SecurityManager() {
            // checkExit turns an exit into an exception, and checkPermission allows every other
            // check, including the later one that removes the manager.
            override fun checkExit(status: Int) = throw SecurityException("exit")
            override fun checkPermission(perm: Permission) {}
        })
        try {
            clickDialog()
        } finally {
            // Removed in finally, so that later tests run without it.
            System.setSecurityManager(null)
        }
        assertEquals(0, TariffBands(app, 0).bands.size)
        // The reset starts an activity on the application.
        assertNotNull(shadowOf(app as android.app.Application).nextStartedActivity)
    }
}
