/*
 * Holds one mutable string, in the form of a package name, in a static field open to Java code.
 */
package t2.eQ

class BTkGBoQBLU {
    companion object {
        @JvmField var DKGzrpqKCFnSwk = "it.exampledev.calcolielettriciprokey.huawei"
    }
}
