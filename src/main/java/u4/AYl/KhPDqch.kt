/*
 * Holds one mutable string in a static field that Java code reads and reassigns.
 */
package u4.AYl

class KhPDqch {
    companion object {
        @JvmField var WnepxAfAhikX = "carico"
    }
}
