/*
 * Pairs a book's integer id with its insert date, kept as text.
 */
package app.library.model

data class BookIdAndTimestamp(
    val bookId: Int,
    val insertDate: String,
)
