/*
 * Wraps a status code: 3 counts as done, and 1, 2 or 3 count as active.
 */
package bookshelf3

data class BookshelfStatus(
    val status: Int,
    val actionResponse: BookshelfActionResponse? = null
) {
    fun isDone(): Boolean = status == 3

    fun isActive(): Boolean =
        status == 3 ||
            status == 2 ||
            status == 1
}
