/*
 * Tests the in-app assistant screen. Questions are typed into the chat state's input field and
 * sent with its button, and then the adapter's message list is read back. Each question adds a
 * user message and then an answer, which is no longer a loading entry once the looper is drained.
 * The answers are checked only for phrases that they must contain.
 */
package app.chat

import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.start
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatbotTest {

    /**
     * idle runs the posted reply, so that the answer is in the list when ask returns.
     */
    private fun ask(chat: ActivityChatbot, question: String) {
        chat.chatState.binding.inputField.setText(question)
        chat.chatState.binding.inviaButton.performClick()
        idle()
    }

    @Test
    fun aQuestionGetsTheAssistantsAnswer() {
        val chat = start(ActivityChatbot::class.java)
        ask(chat, "Can I export the results to a PDF file?")
        val messages = chat.chatState.chatAdapter.messages
        assertEquals(2, messages.size)
        // Position 0 is the user's question, and position 1 is the finished answer, no longer a
        // loading entry.
        assertTrue(messages[0].isUser)
        assertFalse(messages[1].isUser || messages[1].isLoading)
        // The stand-in answers with the instruction paragraph closest to the question: the feature list.
        assertTrue(messages[1].message, "export to text or PDF files" in messages[1].message)
    }

    @Test
    fun aQuestionAfterTheScreenIsRecreatedIsAnswered() {
        val screen = Robolectric.buildActivity(ActivityChatbot::class.java).setup()
        ask(screen.get(), "Can I export the results to a PDF file?")
        // Both messages must survive recreation, and the new screen must still answer: the
        // question goes to position 2 and the answer to 3.
        val chat = screen.recreate().get()
        assertEquals(2, chat.chatState.chatAdapter.messages.size)
        ask(chat, "Can I change the currency?")
        val messages = chat.chatState.chatAdapter.messages
        assertEquals(4, messages.size)
        assertFalse(messages[3].isUser || messages[3].isLoading)
        assertTrue(messages[3].message, "currency" in messages[3].message)
    }

    @Test
    fun aQuestionTooBigForTheServiceEndsTheChat() {
        val chat = start(ActivityChatbot::class.java)
        // 1200 copies of a five-character word make 6000 characters, more than the service
        // accepts. The screen then shows a dialog titled Max and closes once it is confirmed.
        ask(chat, "word ".repeat(1200))
        assertTrue(app.getString(R.string.chatbot_domanda_troppo_grande) in dialogTexts())
        assertEquals("Max", (latestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        clickDialog()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aBlankQuestionSendsNothing() {
        val chat = start(ActivityChatbot::class.java)
        // A blank question is not sent, so not even the user's message is added.
        ask(chat, "   ")
        assertEquals(0, chat.chatState.chatAdapter.messages.size)
    }
}
