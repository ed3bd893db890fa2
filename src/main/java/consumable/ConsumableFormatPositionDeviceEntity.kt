package consumable

/**
 * A user's saved position in one format; valraNix defaults false, createdAt zero.
 */
data class ConsumableFormatPositionDeviceEntity(
    val consumableFormatId: String,
    val bookFormatId: Int,
    val userId: String,
    val consumableId: String,
    val bookId: Int,
    val position: Long,
    val positionCreatedAt: String,
    val formatType: String,
    val percentage: Double,
    val valraNix: Boolean = false,
    val createdAt: Long = 0L,
)
