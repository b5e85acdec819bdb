/*
 * Keeps two mutable string values in static fields for Java callers.
 */
package com.revenuecat.purchases.QL

class AxwH {
    companion object {
        @JvmField var HjCjgkCPeU = "language"
        @JvmField var qTYviIhkyfZIiQn = "it.Mario.calcolielettrici"
    }
}
