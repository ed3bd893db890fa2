/*
 * Holds one log entry and joins its timestamp and message into a single display string.
 */
package app.consumable

data class JalneZo(
    val message: String,
    val createdAt: String,
) {

    val displayText: String = "$createdAt: $message"
}
