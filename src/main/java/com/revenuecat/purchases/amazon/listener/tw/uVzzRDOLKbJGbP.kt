/*
 * Keeps two mutable string values in static fields for Java callers.
 */
package com.revenuecat.purchases.amazon.listener.tw

class uVzzRDOLKbJGbP {
    companion object {
        @JvmField var CDT = "fr"
        @JvmField var xMKeucDORlRagfV = "Slovenian"
    }
}
