/*
 * Per-user status of a consumable, with updatedAt stored as text.
 */
package consumable

data class ListConsumableStatusEntity(
    val consumableId: String,
    val userId: String,
    val status: String,
    val updatedAt: String,
)
