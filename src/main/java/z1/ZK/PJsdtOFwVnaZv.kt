/*
 * Holds one mutable short string, exposed to Java as a static field.
 */
package z1.ZK

class PJsdtOFwVnaZv {
    companion object {
        @JvmField var Cyj = " - "
    }
}
