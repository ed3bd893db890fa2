/*
 * Collects the ids of downloaded books from two stores. One is the offline book query, filtered by
 * state codes. The other is the older download database, whose download request ids are resolved
 * to books.
 */
package download

import app.downloads.getBooksByDownloadIds
import app.offline.OfflineBookQuery
import audio.downloadstate.DownloadDatabaseFetcher
import books.BookDao
import javax.inject.Inject

class GetDownloadedBookIds
@Inject
constructor(
    private val offlineBookDao: OfflineBookQuery,
    private val downloadDatabaseFetcher: DownloadDatabaseFetcher,
    private val oldDownloadDatabase: BookDao
) {

    suspend fun fetchDownloadedBookIds(): List<Int> = getDownloadedBooks()

    private suspend fun getDownloadedBooks(): List<Int> {
        val consumableDownloads = offlineBookDao.listByStates(2, 3, 1)

        val oldDownloads = downloadDatabaseFetcher
            .getAllDownloads()
            .map { it.request.id }
            .let {
                getBooksByDownloadIds(oldDownloadDatabase, it)
            }.map { it.book.id }

        // The two lists are joined without deduplication, so a book found in both stores appears
        // twice.
        return mutableListOf<Int>().apply {
            addAll(consumableDownloads)
            addAll(oldDownloads)
        }
    }
}
