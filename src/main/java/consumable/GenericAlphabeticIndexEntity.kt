/*
 * Places a consumable's label, for a given locale, into a named bucket at a given bucket index.
 */
package consumable

data class GenericAlphabeticIndexEntity (
    val label: String,
    val locale: String,
    val bucketLabel: String,
    val bucketIndex: Int,
    val consumableId: String
)
