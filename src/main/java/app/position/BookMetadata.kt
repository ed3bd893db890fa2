/*
 * Groups a book's consumable id, mapping status, book type and length.
 */
package app.position

data class BookMetadata(
    val consumableId: String,
    val mappingStatus: Int,
    val bookType: Int,
    val bookLength: Long
)
