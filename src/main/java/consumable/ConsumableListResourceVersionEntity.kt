/*
 * Pairs a resource version string with one list and one user, plus an insertedAt timestamp.
 */
package consumable

data class ConsumableListResourceVersionEntity(
    val listId: String,
    val userId: String,
    val resourceVersion: String,
    val insertedAt: Long,
)
