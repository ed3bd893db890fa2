/*
 * Plain class holding start position, listening speed and flags for a consumable and user.
 */
package app.playback

class StartPeriod(
    val bookId: String,
    val consumableId: String,
    val consumableType: Int,
    val userId: String,
    val currentTime: Long,
    val startPosition: Long,
    val listeningSpeed: Int,
    val valraNix: Boolean
)
