/*
 * Keeps one mutable string value in a static field for Java callers.
 */
package com.revenuecat.purchases.amazon.handler.TQck

class vnSNiNLv {
    companion object {
        @JvmField var zirXdpk = "App version"
    }
}
