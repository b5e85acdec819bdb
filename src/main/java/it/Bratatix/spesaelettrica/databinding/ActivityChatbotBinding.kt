/*
 * Binds the chat screen's views once from a freshly inflated activity_chatbot and exposes them as
 * typed fields.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.spesaelettrica.R

/** Views of activity_chatbot. */
class ActivityChatbotBinding private constructor(val root: View) {
    /**
     * Like every field below, this is looked up in the constructor. A missing id fails at once
     * with a NullPointerException, because the field is non-null.
     */
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val contentLayout: View = root.findViewById(R.id.content_layout)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val inputField: EditText = root.findViewById(R.id.input_field)
    val inviaButton: View = root.findViewById(R.id.invia_button)

    companion object {
        // The root is inflated with no parent and not attached, so the caller has to attach it,
        // and no parent supplies its layout params.
        fun inflate(inflater: LayoutInflater) = ActivityChatbotBinding(inflater.inflate(R.layout.activity_chatbot, null))
    }
}
