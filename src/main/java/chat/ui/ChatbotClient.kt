/*
 * Wraps a Firebase Vertex AI generative model that has a fixed system instruction. sendPrompt
 * makes one request per call and turns the service's known refusals into ChatbotException reasons
 * for the chat screen.
 */
package chat.ui

import app.dispatch.DispatchingFunction1
import com.google.firebase.vertexai.FirebaseVertexAI
import com.google.firebase.vertexai.type.QuotaExceededException
import com.google.firebase.vertexai.type.ServerException
import com.google.firebase.vertexai.type.content
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import it.lannono.chatbot.Chatbot.ChatbotException

/** The assistant: a generative model told [systemInstruction], answering one prompt at a time. */
class ChatbotClient(activity: ActivityChatbot, systemInstruction: String) {

    /**
     * The model is built once per client, so every prompt this client sends shares the same
     * instruction.
     */
    private val model = FirebaseVertexAI.instance.generativeModel(
        modelName = "gemini-2.0-flash",
        systemInstruction = content { DispatchingFunction1(systemInstruction, 15).invoke(this) }
    )

    /** The answer's text; the service's daily quota and size refusals become [ChatbotException]s. */
    suspend fun sendPrompt(prompt: String): String? =
        try {
            // Only this prompt is sent, with no earlier turns of the chat. The result is null when
            // the response holds no text.
            model.generateContent(prompt).text
        } catch (e: QuotaExceededException) {
            // Hitting the quota is reported as the daily request limit.
            throw ChatbotException(ChatbotException.Reason.MAX_REQUESTS_DAILY)
        } catch (e: ServerException) {
            // The token-limit refusal is recognised from the message text alone. Any other server
            // error is rethrown as it is.
            if (e.message.orEmpty().contains("exceeds the maximum number of tokens"))
                throw ChatbotException(ChatbotException.Reason.TOO_BIG)
            throw e
        }
}
