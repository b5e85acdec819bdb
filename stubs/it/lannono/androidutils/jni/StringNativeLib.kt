/*
 * Stand-in for the maker's native string library (a JNI library that is absent). It decodes nothing: each
 * call returns a placeholder that names the value asked for.
 */
package it.lannono.androidutils.jni

object StringNativeLib {
    @JvmStatic
    fun str347951FromJNI(): String = "str347951"
}
