/*
 * A single-method interface, so Kotlin lambdas can implement it directly.
 */
package app.settings2

/** Runs a command typed in the command-line dialog. */
fun interface CommandLineCallback {
    fun invoke(command: String)
}
