package consumable

/**
 * The book ids of a consumable.
 *
 * @property consumableId The id of the consumable that the ids are associated to.
 * @property bookId The book ID of the consumable.
 * @property aBookId The audiobook ID, if any.
 * @property eBookId The ebook ID, if any.
 */
data class ConsumableBookIdEntity(
    val consumableId: String,
    val bookId: Int,
    val aBookId: Int?,
    val eBookId: Int?,
)
