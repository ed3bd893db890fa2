/*
 * Pairs a consumable id with its status, which is held as a plain string.
 */
package consumable

data class ListConsumableStatus (
    val consumableId: String,
    val status: String
)
