/*
 * Stand-in for the maker's native library (libandroidutils-native-lib.so), which is not in the tree. Its
 * signature check of the Pro key app never confirms a key here: it answers 0.
 */
package it.lannono.androidutils.jni

import android.content.Context

object AndroidUtilsNativeLib {
    @JvmStatic
    fun b874rdFromJNI(context: Context, store: String) {
    }

    @JvmStatic
    fun bs2olhFromJNI(context: Context, packageName: String, store: String): Float = 0f
}
