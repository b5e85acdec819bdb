/*
 * Holds one mutable string constant, exposed to Java as a static field.
 */
package com.google.android.material.chip.HVDO

class ZXPiThP {
    companion object {
        @JvmField var RDpakZEYii = ")"
    }
}
