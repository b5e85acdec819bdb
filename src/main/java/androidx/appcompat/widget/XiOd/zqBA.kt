/*
 * Holds a mutable, Java-visible shared string: a space followed by an opening parenthesis.
 */
package androidx.appcompat.widget.XiOd

class zqBA {
    companion object {
        @JvmField var OnhlbOQfwtJ = " ("
    }
}
