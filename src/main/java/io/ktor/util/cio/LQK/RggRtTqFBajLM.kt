/*
 * Holds one mutable HTML fragment string as a static field.
 */
package io.ktor.util.cio.LQK

class RggRtTqFBajLM {
    companion object {
        @JvmField var RBB = "<div class=\"version\">"
    }
}
