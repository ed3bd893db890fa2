/*
 * Pairs a consumable id with a format id, compared by value.
 */
package audio

data class ActiveBook(
    val consumableId: String,
    val consumableFormatId: String
)
