package booklist

import app.downloads.dialog.DownloadStatusUpdater
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import javax.inject.Inject

/**
 * Book list helpers of the legacy bookshelf: merges download states into the books and drops a
 * removed book from the list.
 */
class BookListRepositories @Inject constructor() {

    /** Updates the books in place with the download progress and offline flag of their states. */
    fun combine(
        books: List<SLBook>?,
        downloadStates: List<ConsumableFormatDownloadState>
    ): List<SLBook> = DownloadStatusUpdater(books, downloadStates).applyDownloadStates()

    fun removeBookFrom(books: List<SLBook>, bookId: Int): List<SLBook> =
        books.filter { it.book.id != bookId }
}
