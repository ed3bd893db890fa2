/*
 * Describes a cached book-details file by book id. Equality and hashCode use only bookId, so
 * entries for one book with different paths or times count as equal.
 */
package bookdetails.cache

// only provide getters
class BookDetailsCache(
    val bookId: Int,
    val filePath: String,
    val updatedAt: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookDetailsCache

        if (bookId != other.bookId) return false

        return true
    }

    override fun hashCode(): Int {
        return bookId
    }

    override fun toString(): String {
        return "BookDetailsCache(bookId=$bookId, filePath=$filePath, updatedAt=$updatedAt)"
    }
}
