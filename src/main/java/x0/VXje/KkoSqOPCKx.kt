/*
 * Holds one mutable string, exposed to Java as a static field.
 */
package x0.VXje

class KkoSqOPCKx {
    companion object {
        @JvmField var NGAPUva = "compatibilita_build35_eseguita"
    }
}
