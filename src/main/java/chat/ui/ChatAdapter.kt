/*
 * Displays chat messages as bubbles aligned right for the user and left otherwise, with a spinner
 * shown instead of the text while a message is loading. Each bind runs the text through withLinks,
 * which swaps every tag pair for its inner text carrying a URLSpan, and sets LinkMovementMethod so
 * those spans open on tap.
 */
package chat.ui

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.spesaelettrica.R

/** The chat's bubbles; the answers' [url] and [email] markers become links. */
class ChatAdapter(val premium: Boolean) : RecyclerView.Adapter<ChatAdapter.Holder>() {

    /**
     * Read directly by getItemCount and each bind, so changes show only after the adapter is
     * notified.
     */
    var messages = ArrayList<ChatMessage>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: View = view.findViewById(R.id.bubble)
        val text: TextView = view.findViewById(R.id.messageTextView)
        val progress: ProgressBar = view.findViewById(R.id.loadingProgressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.riga_messaggio, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        (holder.bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (message.isUser) Gravity.END else Gravity.START
        holder.bubble.setBackgroundResource(if (message.isUser) R.color.chat_user else R.color.chat_bot)
        // Both visibilities are set every time because recycled holders keep the previous
        // message's state.
        holder.progress.visibility = if (message.isLoading) View.VISIBLE else View.GONE
        holder.text.visibility = if (message.isLoading) View.GONE else View.VISIBLE
        holder.text.text = withLinks(message.message)
        holder.text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun withLinks(text: String): CharSequence {
        val result = SpannableStringBuilder()
        var last = 0
        for (match in LINK.findAll(text)) {
            result.append(text, last, match.range.first)
            val target = match.groupValues[2]
            val start = result.length
            result.append(target)
            val url = when {
                match.groupValues[1] == "email" -> "mailto:$target"
                target.startsWith("http") -> target
                else -> "https://$target"
            }
            result.setSpan(URLSpan(url), start, result.length, 0)
            // Moves past the closing tag so the next plain slice starts after it.
            last = match.range.last + 1
        }
        return result.append(text, last, text.length)
    }

    companion object {
        /**
         * The backreference requires the closing tag to match the opening one, and the lazy group
         * stops at the first such close; unpaired tags stay as plain text.
         */
        private val LINK = Regex("\\[(url|email)](.*?)\\[/\\1]")
    }
}
