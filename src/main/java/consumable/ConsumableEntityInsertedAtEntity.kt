/*
 * Pairs a consumable id with a Long insertedAt value.
 */
package consumable

data class ConsumableEntityInsertedAtEntity(
    val consumableId: String,
    val insertedAt: Long,
)
