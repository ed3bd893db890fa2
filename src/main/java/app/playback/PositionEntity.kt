/*
 * Playback position with device, version, owner and creation time; only the two failed-sync fields
 * are mutable, and they start at 0 and -1.
 */
package app.playback

data class PositionEntity(
    val position: Long,
    val device: String,
    val version: String,
    val consumableId: String,
    val userId: String,
    val bookType: Int,
    val createdAt: Long,
    var failedSyncCount: Int = 0,
    var failedSyncAtTime: Long = -1L,
    val valraNix: Boolean = false
)
