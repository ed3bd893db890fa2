/*
 * Adapts the legacy Database to the BookRepository interface. Most overrides make one database
 * call and then pass a fixed label to logLegacyUse, which warns through Timber only while
 * flags.isBookshelfDeltaSync() is true. The warning comes after the call, so a call that throws
 * logs nothing. getBooksFlow, getBookListFlow and getBookSeries never warn. No state is kept
 * beyond the two constructor collaborators, so the methods can be called in any order.
 */
package app.bookshelf2

import app.books.BookRepository
import app.library.model.BookIdAndTimestamp
import app.offline.OfflineBook
import bookshelf3.BookshelfStatus
import com.galdemex.base.database.galdemex.Database
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.Series
import com.galdemex.base.models.mylibrary.SLBookMini
import com.galdemex.base.util.TextSource
import featureflags.Flags
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class BookshelfStore(
    private val database: Database,
    private val flags: Flags,
) : BookRepository {

    /**
     * The flag is read on every call, so a change to it takes effect at once. The label names the
     * database operation and often differs from the name of the method that calls this.
     */
    private fun logLegacyUse(methodName: String) {
        if (flags.isBookshelfDeltaSync()) {
            Timber.w("old database: %s is in use while MyLibrary is on", methodName)
        }
    }

    /**
     * Despite its name, this only reads a bookmark through getBookmark, and a null result is
     * returned as it is.
     */
    override fun createBookmark(bookId: Int, consumableId: String, typeOfBook: Int): Boookmark? {
        val result = database.getBookmark(bookId, consumableId, typeOfBook)
        logLegacyUse("getBookmark")
        return result
    }

    override fun getBooksByConsumableIds(consumableIds: List<String>): List<SLBook> {
        val result = database.getBooksByConsumableIds(consumableIds)
        logLegacyUse("fetchBooksByConsumableIds")
        return result
    }

    override fun getAllBooks(): List<SLBook> {
        val result = database.getBookshelfBooks()
        logLegacyUse("books")
        return result
    }

    override fun getBookProgress(idWrapper: TextSource): BookshelfStatus {
        val result = database.getBookStatusByIdentifier(idWrapper)
        logLegacyUse("getBookshelfStatus")
        return result
    }

    /**
     * The clause goes to queryBooks unchanged, so the caller must supply its whole text.
     */
    override fun getBooksWhere(whereClause: String): List<SLBook> {
        val result = database.queryBooks(whereClause)
        logLegacyUse("getBooks")
        return result
    }

    override fun saveBookmark(bookmark: Boookmark) {
        database.addOrUpdateBookmark(bookmark)
        logLegacyUse("addOrUpdateBookmark")
    }

    /**
     * The states are spread back into a vararg, so with no states the database call gets an empty
     * array.
     */
    override fun getBookStates(vararg states: Int): List<OfflineBook> {
        val result = database.getOfflineBooks(*states)
        logLegacyUse("getOfflineBooks")
        return result
    }

    /**
     * Only bookmarks are removed here, through deleteBookmarks.
     */
    override fun deleteAllBooks() {
        database.deleteBookmarks()
        logLegacyUse("deleteBookmarks")
    }

    /**
     * This method and getBook(bookId) both log the label getBook, so the warning alone cannot tell
     * them apart.
     */
    override fun getBookByConsumableId(idWrapper: TextSource): SLBook? {
        val result = database.getBook2(idWrapper)
        logLegacyUse("getBook")
        return result
    }

    override fun updateBook(book: SLBook) {
        database.updateSeries(book)
        logLegacyUse("updateSeriesForBook")
    }

    override fun getBook(bookId: Int): SLBook? {
        val result = database.getBookById(bookId)
        logLegacyUse("getBook")
        return result
    }

    override fun getBookStatus(bookId: Int): BookshelfStatus {
        val result = database.getBookStatusById(bookId)
        logLegacyUse("getBookshelfStatus")
        return result
    }

    /**
     * Calls updateLatestChangeDate for the book rather than a plain insert.
     */
    override fun insertBook(slBook: SLBook) {
        database.updateLatestChangeDate(slBook)
        logLegacyUse("updateLatestChangeDate")
    }

    /**
     * Reads through getRecentBookmarks, while getPopularItems uses getRecentlyUpdatedBooks. Both
     * pass the count through unchanged.
     */
    override fun getRecentItems(countOfItems: Int): List<BookIdAndTimestamp> {
        val result = database.getRecentBookmarks(countOfItems)
        logLegacyUse("getLatestAddedBookIdsFromBookmarks")
        return result
    }

    override fun refreshBooks() {
        database.deleteOfflineBooks()
        logLegacyUse("deleteOfflineBooks")
    }

    /**
     * Both flow methods return a raw writable or readable database handle and log nothing.
     */
    override fun getBooksFlow(): SupportSQLiteDatabase = database.getWritableDb()

    override fun getBookListFlow(): SupportSQLiteDatabase = database.getReadableDb()

    override fun getBooks(): List<SLBook> {
        val result = database.getBookshelfInMemory()
        logLegacyUse("getBookshelfInMemory")
        return result
    }

    override fun clearCache() {
        database.deleteAllData()
        logLegacyUse("deleteBookshelf")
    }

    override fun removeBook(slBook: SLBook) {
        database.removeBook(slBook)
        logLegacyUse("deleteBook")
    }

    override fun getBookIds(): List<Int> {
        val result = database.getStatusThreeBookIds()
        logLegacyUse("allFinishedBooksIds")
        return result
    }

    override fun updateBookTimestamp(slBook: SLBook) {
        database.updateBookStatus(slBook)
        logLegacyUse("updateBookStatus")
    }

    /**
     * offset and limit go to addOrUpdateBooks unchanged, with no range check here.
     */
    override fun updateBooksInRange(books: List<SLBook>, offset: Int, limit: Int) {
        database.addOrUpdateBooks(books, offset, limit)
        logLegacyUse("addOrUpdateBooks")
    }

    override fun getBookSummary(slBook: SLBook?): OfflineBook {
        val result = database.getOfflineBookInfo(slBook)
        logLegacyUse("getOfflineBook")
        return result
    }

    override fun deleteBookById(bookId: Int) {
        database.clearOfflineStatus(bookId)
        logLegacyUse("deleteOfflineBook")
    }

    override fun getPopularItems(countOfItems: Int): List<BookIdAndTimestamp> {
        val result = database.getRecentlyUpdatedBooks(countOfItems)
        logLegacyUse("getLatestAddedBookIdsFromBookshelf")
        return result
    }

    override fun syncBooks() {
        database.clearOfflineStatusInMemory()
        logLegacyUse("deleteOfflineStatusInMemoryBookshelf")
    }

    /**
     * Looks the book up in the same way as getBookByConsumableId but logs nothing. If getBook2
     * finds no book, or the chain yields null, the result is an empty list rather than null.
     */
    override fun getBookSeries(idWrapper: TextSource): List<Series> {
        val result = database.getBook2(idWrapper)
        return result?.book?.series ?: emptyList()
    }

    override fun markBookAsRead(book: SLBook) {
        database.addOrUpdateBook(book)
        logLegacyUse("addOrUpdateBook")
    }

    /**
     * Logs the same label as markBookAsRead, so the warnings do not tell the two apart.
     */
    override fun saveMiniBooks(slBookMiniList: List<SLBookMini>) {
        database.updateBookMinis(slBookMiniList)
        logLegacyUse("addOrUpdateBook")
    }
}
