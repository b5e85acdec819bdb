/*
 * Keeps one mutable string value in a static field for Java callers.
 */
package com.revenuecat.purchases.amazon.handler.TQck

class aecFk {
    companion object {
        @JvmField var boAyDcyE = "costo_kwh2"
    }
}
