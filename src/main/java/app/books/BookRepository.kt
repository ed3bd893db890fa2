/*
 * Declares the storage contract for books and their bookmarks, status, progress, series and recent
 * or popular ids. Lookups are keyed by an Int book id, a consumable id string or a TextSource. The
 * interface holds no state and declares no required call order, and the signature of each method
 * fixes whether its result may be null.
 */
package app.books

import app.library.model.BookIdAndTimestamp
import app.offline.OfflineBook
import androidx.sqlite.db.SupportSQLiteDatabase
import bookshelf3.BookshelfStatus
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.Series
import com.galdemex.base.models.mylibrary.SLBookMini
import com.galdemex.base.util.TextSource

/**
 * Only createBookmark, getBook, getBookByConsumableId and getBookStatus may return null; every other lookup must
 * return a value, empty lists included.
 */
interface BookRepository {
    fun createBookmark(bookId: Int, consumableId: String, typeOfBook: Int): Boookmark?
    fun getBooksByConsumableIds(consumableIds: List<String>): List<SLBook>
    fun getAllBooks(): List<SLBook>
    fun getBookProgress(idWrapper: TextSource): BookshelfStatus
    fun getBooksWhere(whereClause: String): List<SLBook>
    fun saveBookmark(bookMark: Boookmark)
    /**
     * Accepts any count of Int states, including none, and the result is still a non-null list.
     */
    fun getBookStates(vararg states: Int): List<OfflineBook>
    fun deleteAllBooks()
    fun getBookByConsumableId(idWrapper: TextSource): SLBook?
    fun updateBook(book: SLBook)
    fun getBook(bookId: Int): SLBook?
    fun getBookStatus(bookId: Int): BookshelfStatus?
    fun insertBook(book: SLBook)
    fun getRecentItems(countOfItems: Int): List<BookIdAndTimestamp>
    fun refreshBooks()
    fun getBooksFlow(): SupportSQLiteDatabase
    fun getBookListFlow(): SupportSQLiteDatabase
    fun getBooks(): List<SLBook>
    fun clearCache()
    fun removeBook(book: SLBook)
    fun getBookIds(): List<Int>
    fun updateBookTimestamp(book: SLBook)
    fun updateBooksInRange(range: List<SLBook>, startIndex: Int, endIndex: Int)
    /**
     * The argument may be null, yet the result type is a non-null OfflineBook, so an
     * implementation must produce one even when no book is given.
     */
    fun getBookSummary(slBook: SLBook?): OfflineBook
    fun deleteBookById(bookId: Int)
    fun getPopularItems(countOfItems: Int): List<BookIdAndTimestamp>
    fun syncBooks()
    fun getBookSeries(idWrapper: TextSource): List<Series>
    fun markBookAsRead(book: SLBook)
    fun saveMiniBooks(miniBooks: List<SLBookMini>)
}
