/*
 * Wraps a callback so callers can report an optional error string through it.
 */
package ui

/** Passes a result (null for success, else an error message) on to [callback]. */
class ResultHandler(private val callback: (Any?) -> Any?) {
    fun deliver(error: String?) {
        callback(error)
    }
}
