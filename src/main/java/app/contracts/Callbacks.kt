/*
 * Two callback shapes: a one-value function type and a success-with-message fun interface.
 */
package app.contracts

/** A callback that receives one value. */
interface Callback<T> : (T) -> Any?

/** Receives whether an operation succeeded and an optional message. */
fun interface BooleanStringCallback {
    fun invoke(success: Boolean, message: String?)
}
