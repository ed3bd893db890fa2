/*
 * Data class pairing a consumable id with a Long insertedAt value.
 */
package consumable

data class VelleNexInsertedAtEntity(
    val consumableId: String,
    val insertedAt: Long,
)
