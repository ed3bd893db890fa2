/*
 * Pairs a non-null category name with a non-null deep link.
 */
package app.consumable.item

data class Category2(
    val name: String,
    val deepLink: String,
)
