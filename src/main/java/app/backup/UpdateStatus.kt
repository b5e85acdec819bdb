/*
 * Three outcomes, found, not found or error, in declared order.
 */
package app.backup

/** How a check for app updates ended. */
enum class UpdateStatus {
    UPDATE_FOUND,
    UPDATE_NOT_FOUND,
    UPDATE_ERROR,
}
