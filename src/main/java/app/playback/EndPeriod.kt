/*
 * Immutable record of a book, consumable, user, timestamp and end position.
 */
package app.playback

data class EndPeriod(
    val bookId: String,
    val consumableId: String,
    val consumableType: Int,
    val userId: String,
    val currentTime: Long,
    val endPosition: Long
)
