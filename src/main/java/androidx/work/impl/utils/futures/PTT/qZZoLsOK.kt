/*
 * Holds a mutable shared string: the Java system property key for the OS name.
 */
package androidx.work.impl.utils.futures.PTT

class qZZoLsOK {
    companion object {
        @JvmField var xHZmAWiK = "os.name"
    }
}
