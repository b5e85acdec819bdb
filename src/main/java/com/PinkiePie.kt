/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package com

/**
 * Marks the places where the ad SDK was called to load or show an ad; it does nothing.
 */
object PinkiePie {
    @JvmStatic
    fun DianePie() {
    }
}
