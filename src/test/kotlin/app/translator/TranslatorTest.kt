/*
 * Drives the translation tool bundled with the app, from its sign-up screen to the per-entry
 * translation screen and the zipped result. setUp fills the sign-up form for a new language and
 * presses next. translate starts the screen that the form launched and waits until its
 * translations are loaded. Entries are moved through with the next and back buttons, and the
 * menu's send item writes a zip under filesDir and shares it.
 */
package app.translator

import android.app.Activity
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.nextStarted
import app.TestSupport.start
import app.TestSupport.waitUntil
import it.Bratatix.spesaelettrica.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    private fun setUp(mail: String): ActivityTranslatorMain {
        val main = start(ActivityTranslatorMain::class.java)
        // Position LANGUAGES.size is one past the listed languages, and the test pairs it with a
        // name in the new-language field.
        main.binding.lingua.setSelection(ActivityTranslatorMain.LANGUAGES.size)
        main.binding.nomeNuovaLinguaEdit.setText("Latin")
        main.binding.nomeTraduttore.setText("Marcus")
        // The mail is the only field the tests vary; an invalid one stops at a dialog.
        main.binding.mail.setText(mail)
        main.binding.paese.setText("Italy")
        main.binding.avantiButton.performClick()
        return main
    }

    /** A new language's translation screen, with its first section loaded. */
    private fun translate(): ActivityTranslatorTraduci {
        val screen = start(ActivityTranslatorTraduci::class.java, nextStarted(setUp("marcus@mail.example"))!!)
        // Translations load after the start, so the screen is used only once they are set.
        waitUntil { screen.translations != null }
        return screen
    }

    @Test
    fun anInvalidMailIsRefusedAndTheToolStays() {
        val main = setUp("marcus.mail.example")
        assertTrue(app.getString(R.string.tr_mail_non_valida) in dialogTexts())
        // No screen is started, and the tool does not finish.
        assertNull(nextStarted(main))
        assertFalse(main.isFinishing)
    }

    @Test
    fun movingBackKeepsTheTranslationsOfTwoEntries() {
        val screen = translate()
        // Each entry keeps its own text: moving back shows the first entry's text, and moving
        // forward again shows the second's, so the field is stored before each move.
        screen.binding.traduzioneEdit.setText("primum")
        screen.binding.avantiButton.performClick()
        screen.binding.traduzioneEdit.setText("secundum")
        screen.binding.indietroButton.performClick()
        assertEquals("primum", screen.binding.traduzioneEdit.text.toString())
        screen.binding.avantiButton.performClick()
        assertEquals("secundum", screen.binding.traduzioneEdit.text.toString())
    }

    @Test
    fun sendZipsTheTranslationAndSharesIt() {
        val screen = translate()
        val first = screen.translations!!.items[0].key
        screen.binding.traduzioneEdit.setText("primum")
        // Menu item 2 asks to send, and confirming writes the zip.
        shadowOf(screen).clickMenuItem(2)
        clickDialog()
        val zip = File(app.filesDir, "TranslateTool").listFiles()!!.single { it.name.endsWith(".zip") }
        // Most strings are still untranslated.
        assertTrue(zip.name, zip.name.endsWith("_Latin_incomplete.zip"))
        // All zip entries are read as text and joined, then searched for the first entry's key and
        // its translation under the JSON names chiave and traduzione.
        val json = ZipFile(zip).use { z -> z.entries().toList().joinToString { z.getInputStream(it).reader().readText() } }
        assertTrue(json, "\"chiave\":\"$first\"" in json && "\"traduzione\":\"primum\"" in json)
        assertEquals(android.content.Intent.ACTION_CHOOSER, nextStarted(screen)!!.action)
    }
}
