/*
 * Parcelable chat bubble that is written to a Parcel field by field. Reading it back is left to
 * the shared ParcelCreator.
 */
package chat.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A chat bubble: the user's question, the assistant's answer, or the answer still loading. */
class ChatMessage(val message: String, val isUser: Boolean, val isLoading: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The two booleans go out as ints 1 or 0, after the message. The reader must follow the
        // same order: message, isUser, isLoading.
        parcel.writeInt(if (isUser) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator<ChatMessage>(5)
    }
}
