/*
 * Holds one mutable string, exposed as a static field for Java callers.
 */
package com.google.android.gms.internal.appset.QTC

class Clrzad {
    companion object {
        @JvmField var DZZpruUjv = "https://www.facebook.com/NovaSoft"
    }
}
