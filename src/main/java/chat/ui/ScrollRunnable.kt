/*
 * Scrolls the chat list when run. Type 0 goes to controller.scrollTarget and any other type goes
 * to the last message. The one-argument constructor uses type 0.
 */
package chat.ui

/**
 * Runnable che fa scrollare la RecyclerView della chat
 */
class ScrollRunnable(
    val controller: ChatController,
    val type: Int
) : Runnable {
    constructor(controller: ChatController) : this(controller, 0)

    override fun run() {
        controller.binding.recyclerView.scrollToPosition(
            if (type == 0) controller.scrollTarget
            else controller.chatAdapter.messages.size - 1
        )
    }
}
