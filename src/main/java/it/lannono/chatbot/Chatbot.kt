/*
 * Holds only a nested exception whose message is its Reason's name.
 */
package it.lannono.chatbot

/** The assistant's limits, as the chat screen reports them. */
class Chatbot {
    class ChatbotException(val reason: Reason) : Exception(reason.name) {
        enum class Reason { MAX_REQUESTS_DAILY, TOO_BIG }
    }
}
