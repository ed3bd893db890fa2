/*
 * Plain class pairing a consumable id with a Long insertedAt value.
 */
package consumable

class ConsumableInsertedAt(
    val consumableId: String,
    val insertedAt: Long,
)
