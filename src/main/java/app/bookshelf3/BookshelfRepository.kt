/*
 * Suspending contract for the user's bookshelf. It adds, removes and queries books by book id and
 * consumable id, and passes analytics to the calls that change the shelf. A non-suspending Flow
 * streams the state of one consumable.
 */
package app.bookshelf3

import analytics3.BookshelfAnalytics
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import kotlinx.coroutines.flow.Flow

interface BookshelfRepository {

    suspend fun addBook(slBook: SLBook?)

    suspend fun isBookInBookshelf(bookId: Int, consumableId: String?): Boolean

    /**
     * Reports the outcome as a Boolean; addConsumableToBookshelf does the same when given a whole
     * Consumable.
     */
    suspend fun addToBookshelf(
        bookId: Int,
        consumableId: String?,
        bookshelfAnalytics: BookshelfAnalytics
    ): Boolean

    suspend fun addConsumableToBookshelf(
        consumable: Consumable,
        bookshelfAnalytics: BookshelfAnalytics
    ): Boolean

    /**
     * When onlyFromDatabase is omitted it defaults to false, so the implementation chooses where
     * the state comes from.
     */
    suspend fun getBookshelfState(
        bookId: Int,
        consumableId: String?,
        onlyFromDatabase: Boolean = false
    ): BookshelfState

    suspend fun getBooksInBookshelf(): List<SLBook?>

    suspend fun getBookshelfBookIds(): List<Int>

    /**
     * Unlike the one-shot reads, this requires a non-null consumable id and keeps emitting
     * BookshelfState values.
     */
    fun observeBookshelfState(consumableId: String): Flow<BookshelfState>

    suspend fun removeBook(bookId: Int, consumableId: String?, bookshelfAnalytics: BookshelfAnalytics)

    suspend fun removeFromBookshelf(consumableId: String?)

    suspend fun isBookFinished(consumableId: String?): Boolean

    suspend fun toggleFinished(bookId: Int, consumableId: String, bookshelfAnalytics: BookshelfAnalytics)

    suspend fun isWantToRead(consumableId: String): Boolean
}
