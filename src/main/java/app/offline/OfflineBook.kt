/*
 * Mutable record of a book's id, start and end positions, state and attached book. Every field
 * defaults to zero or null, and the record converts field by field into OfflineBookMetadata.
 */
package app.offline

import com.galdemex.base.models.OfflineBookMetadata
import com.galdemex.base.models.SLBook

data class OfflineBook(
    var bookId: Int = 0,
    var startPos: Int = 0,
    var endPos: Int = 0,
    var state: Int = 0,
    var slBook: SLBook? = null,
)  {

    fun toOfflineBookMetadata(): OfflineBookMetadata {
        return OfflineBookMetadata(
            bookId = bookId,
            startPos = startPos,
            endPos = endPos,
            state = state,
            slBook = slBook,
        )
    }
}
