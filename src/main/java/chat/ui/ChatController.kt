/*
 * Runs one chat turn. sendMessage reads the input field and adds the user message plus a loading
 * placeholder to the adapter. It then disables the send button, may append app context to the
 * prompt and waits for the chatbot's reply. The reply replaces the placeholder, or the placeholder
 * is removed. Errors appear in a dialog or message box, and the button is enabled again at the
 * end. The lateinit fields must be set before sendMessage runs. The activity is held weakly, so
 * dialogs and the app name are skipped once it is gone.
 */
package chat.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.DialogClickHandler
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.ResponseStoppedException
import it.Bratatix.spesaelettrica.R
import it.lannono.chatbot.Chatbot.ChatbotException
import info.AppInfo
import app.format.NumberFormatter
import app.backup.showMessage
import java.lang.ref.WeakReference
import java.util.Locale
import it.Bratatix.spesaelettrica.databinding.ActivityChatbotBinding

class ChatController {

    lateinit var chatbot: ChatbotClient
    lateinit var binding: ActivityChatbotBinding
    lateinit var chatAdapter: ChatAdapter
    lateinit var appInfo: AppInfo

    /**
     * Works as a one-shot flag: it is cleared only after sendPrompt returns, so a failed request
     * keeps the context for the next attempt.
     */
    var includeAppInfo = false
    var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * Position that ScrollRunnable scrolls to when its type is 0.
     */
    var scrollTarget = 0

    /**
     * The dialog cannot be cancelled, so only the OK button closes it.
     */
    private fun showError(@StringRes errorCode: Int) {
        activityRef?.get()?.also { activity ->
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Max")
            builder.setMessage(errorCode)
            builder.setCancelable(false)
            builder.setPositiveButton(android.R.string.ok, DialogClickHandler(this, 3))
            builder.create().show()
        }
    }

    suspend fun sendMessage() {
        var prompt = binding.inputField.text.toString()

        // Returns before any change to the UI, so an empty or whitespace-only input leaves the
        // list and the button as they were.
        if (prompt.isBlank()) return

        binding.emptyView.visibility = View.GONE

        // Aggiungi messaggio utente
        val userMsg = ChatMessage(message = prompt, isUser = true)
        chatAdapter.messages.add(userMsg)
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        // Aggiungi messaggio loading
        val loadingMessage = ChatMessage(message = "", isUser = false, isLoading = true)
        chatAdapter.messages.add(loadingMessage)
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        binding.recyclerView.scrollToPosition(chatAdapter.messages.size - 1)

        binding.inputField.text = null
        binding.inviaButton.isEnabled = false

        // Aggiungi informazioni app nel prompt se richiesto
        if (includeAppInfo) {
            val appName = activityRef?.get()?.let { NumberFormatter.getAppName(it) }.orEmpty()

            val infoSb = StringBuilder("App: $appName (Android).")
            // Adds the Russian note when either the configured language is "Russian" or the device
            // locale's language code is "ru".
            if (appInfo.language == "Russian" || Locale.getDefault().language.equals("ru", ignoreCase = true)) {
                infoSb.append("\nI'm Russian.")
            }
            // When appInfo.language is null, the device locale code is used instead, for example
            // "it" on an Italian device.
            infoSb.append("\nAnswer me in " + (appInfo.language ?: Locale.getDefault().language) + " language.")

            // The extra context is added after the user message was put in the list, so the chat
            // shows the original text while the model receives the longer prompt.
            prompt += "\n${infoSb}."
        }

        try {
            val responseBotMsg = chatbot.sendPrompt(prompt)
            includeAppInfo = false

            // Messaggio completato
            if (responseBotMsg != null) {
                // The placeholder was added as the last item, so size - 1 points to it as long as
                // nothing else was appended in the meantime.
                val index = chatAdapter.messages.size - 1
                chatAdapter.messages[index] = ChatMessage(responseBotMsg, false)
                chatAdapter.notifyItemChanged(index)

                scrollToLastMessage()
            }
            // Nessuna risposta: rimuovi il messaggio loading
            else {
                val index = chatAdapter.messages.size - 1
                chatAdapter.messages.removeAt(index)
                chatAdapter.notifyItemRemoved(index)
            }

        } catch (e: ChatbotException) {
            // Each of the two reasons has its own string resource.
            val msg = when (e.reason) {
                ChatbotException.Reason.MAX_REQUESTS_DAILY -> R.string.chatbot_limite_superato
                ChatbotException.Reason.TOO_BIG -> R.string.chatbot_domanda_troppo_grande
            }
            showError(msg)

        } catch (e: Exception) {
            e.printStackTrace()
            val genericErrorMsg =
                activityRef?.get()?.getString(R.string.chatbot_errore_generico) + "\n\n" + (e.localizedMessage ?: "")

            var errorMessage = when (e) {
                is ResponseStoppedException -> if (e.response.candidates.first().finishReason == FinishReason.MAX_TOKENS) {
                    activityRef?.get()?.getString(R.string.chatbot_response_max_tokens)
                } else {
                    genericErrorMsg
                }
                else -> genericErrorMsg
            }

            // Per un errore di App Check mostra solo il messaggio di Firebase
            if (errorMessage != null && errorMessage.contains("Firebase App Check token is invalid.")) {
                // The whole text is replaced with just the App Check sentence, which drops the
                // generic prefix.
                errorMessage = "Firebase App Check token is invalid."
            }
            // Mostra il messaggio di errore
            activityRef?.get()?.showMessage(titolo = "Max", testo = errorMessage ?: "Error")

            // Rimuovi messaggio loading
            val lastIndex = chatAdapter.messages.size - 1
            // Removes the loading placeholder, which is still the last item.
            chatAdapter.messages.removeAt(lastIndex)
            chatAdapter.notifyItemRemoved(lastIndex)
        }

        // Reached after a reply, after an empty reply and after any caught error, so the button
        // comes back in each of these cases.
        binding.inviaButton.isEnabled = true
    }

    /** Scrolla l'ultimo (ultimo nuovo) messaggio */
    private fun scrollToLastMessage() {
        // Waits 500 ms, then type 1 scrolls to the last message instead of scrollTarget.
        binding.recyclerView.postDelayed(ScrollRunnable(this, 1), 500)
    }

    companion object {
        suspend fun process(controller: ChatController) = controller.sendMessage()
    }

}
