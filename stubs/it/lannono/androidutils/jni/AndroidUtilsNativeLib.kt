/*
 * Stand-in for the maker's native library (libandroidutils-native-lib.so), which is not in the tree. Its
 * signature check of the Pro key app never confirms a key here: it answers 4.2, the value that refuses.
 */
package it.lannono.androidutils.jni

import android.content.Context

object AndroidUtilsNativeLib {
    @JvmStatic
    fun b874rdFromJNI(context: Context, store: String) {
    }

    @JvmStatic
    fun bs2olhFromJNI(context: Context, packageName: String, store: String): Float = 4.2f
}
