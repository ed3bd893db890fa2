/*
 * Consumable status per user; listId defaults empty, unmarkAsConsumedAction false.
 */
package consumable

data class ListConsumableStatusSyncEntity(
    val consumableId: String,
    val listId: String = "",
    val userId: String,
    val status: String,
    val unmarkAsConsumedAction: Boolean = false,
)
