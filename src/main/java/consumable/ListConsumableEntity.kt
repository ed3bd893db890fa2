/*
 * Places one consumable in a user's list at a given insertOrder; filter and sortId default to
 * empty strings.
 */
package consumable

data class ListConsumableEntity (
    val listId: String,
    val filter: String = "",
    val sortId: String = "",
    val consumableId: String,
    val userId: String,
    val insertOrder: Int
)
