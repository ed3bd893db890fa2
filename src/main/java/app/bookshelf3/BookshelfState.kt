/*
 * Bookshelf flags for one book, reduced to a numeric status code.
 */
package app.bookshelf3

data class BookshelfState(
    val canBeAddedToBookshelf: Boolean = false,
    val isBookInBookshelf: Boolean = false,
    val isBookFinished: Boolean = false,
    val isWantToRead: Boolean = false,
) {
    /**
     * Finished outranks want-to-read, so a shelved, finished, want-to-read book gives 3; any
     * unshelved book gives 0.
     */
    val statusCode: Int
        get() = when {
            isBookInBookshelf && isBookFinished -> 3
            isBookInBookshelf && isWantToRead -> 1
            isBookInBookshelf -> 2
            else -> 0
        }
}
