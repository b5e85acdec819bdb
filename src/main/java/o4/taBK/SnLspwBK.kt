/*
 * Holds one mutable string in a static field that Java reads and reassigns directly.
 */
package o4.taBK

class SnLspwBK {
    companion object {
        @JvmField var BHkQkiGvwUGTCR = "101594325"
    }
}
