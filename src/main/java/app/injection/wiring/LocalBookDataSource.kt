/*
 * Implements BookDao by delegation. Filtered and state queries go to BookRepository. Single-book
 * lookups go to the details cache, with the id wrapped as a literal text source and useDatabase
 * passed through unchanged.
 */
package app.injection.wiring

import app.books.BookRepository
import book.cache.BookDetailsCacheRepository
import books.BookDao
import com.galdemex.base.util.TextSource

/**
 * Fetches books from the local database and the book details cache.
 */
class LocalBookDataSource(
    private val database: BookRepository,
    private val bookDetailsCacheRepository: BookDetailsCacheRepository
) : BookDao {

    /**
     * The where clause reaches the repository exactly as given, with no checking here.
     */
    override fun findBooks(whereClause: String) =
        database.getBooksWhere(whereClause)

    override suspend fun getBookById(consumableId: String, useDatabase: Boolean) =
        bookDetailsCacheRepository.fetchBookDetailsFromDiskOrApi(
            TextSource.LiteralTextSource(consumableId),
            useDatabase
        )

    override fun getBooksByState(vararg states: Int) =
        database.getBookStates(*states)

    override fun getTableName(): String = "ABOOK_ID"
}
