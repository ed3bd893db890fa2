/*
 * Updates books in place from cached download states: every progress value and offline flag is
 * reset first, then a matching book takes its state's percentage and downloaded flag.
 */
package app.downloads.dialog

import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.ConsumableFormatDownloadState

class DownloadStatusUpdater(
    private val books: List<SLBook>?,
    private val booksInDownloadList: List<ConsumableFormatDownloadState>
) {
    fun applyDownloadStates(): List<SLBook> {
        // A null book list yields an empty list.
        val innerBooks = books ?: return emptyList()

        // reset all dld
        innerBooks.forEach {
            it.downloadProgress = 0
            it.isOfflineStatus = false
        }

        // upd local state with up to date cached dld state
        booksInDownloadList.forEach {
            // Only the first book with that consumableId is updated; states with no matching book
            // are skipped.
            innerBooks.find { book ->
                book.book.consumableId == it.consumableId
            }?.apply {
                downloadProgress = it.pct()
                isOfflineStatus = it.isDownloaded()
            }
        }

        return innerBooks
    }
}
