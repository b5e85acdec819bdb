/*
 * Holds a mutable, Java-visible shared string: a language display name.
 */
package androidx.sqlite.db.ROeO

class gpteK {
    companion object {
        @JvmField var xfRBucGQH = "Portuguese (Brazil)"
    }
}
