package chat.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Runnable che fa scrollare la RecyclerView della chat
 */
class ScrollRunnable(
    val activity: ChatController,
    val type: Int
) : Runnable {
    constructor(activity: ChatController) : this(activity, 0)

    /**
     * Type 0 scrolls to the controller's scrollTarget. Any other type scrolls to the last message.
     */
    override fun run() {
        (activity.binding.recyclerView as RecyclerView).scrollToPosition(
            if (type == 0) activity.scrollTarget
            else activity.chatAdapter.messages.size - 1
        )
    }
}
