/*
 * Computes download totals, publishes them through LiveData, and offers static helpers that turn a
 * summary into display text. updateStats sums audio bytes across the list and posts a new
 * DownloadCountAndSize to stats, whose observers receive it on the main thread.
 */
package diskspace

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import app.downloads.BookInDownloadList
import com.galdemex.base.models.download.audioState
import com.galdemex.base.ui.R

class DownloadStatsTracker {
    val stats = MutableLiveData<DownloadCountAndSize>()

    fun updateStats(booksInDownloadList: List<BookInDownloadList>) {
        val downloadSize = booksInDownloadList.map {
            val audioState = it.bookInList.let { book ->
                book.consumableFormatDownloadStates.audioState()
            }
            // A book with no audio state adds zero; audio states of 10 MB and 30 MB plus one
            // missing give 40 MB.
            audioState?.bytesDownloaded ?: 0L
        }.sum()
        // postValue may be called from any thread, and posts made before delivery collapse to the
        // latest value.
        stats.postValue(DownloadCountAndSize(booksInDownloadList.size, downloadSize, booksInDownloadList))
    }

    companion object {
        fun formatBookCount(downloadStats: DownloadCountAndSize, context: Context): String {
            // The count serves both as the plural selector and as the format argument.
            return context.resources.getQuantityString(
                R.plurals.no_offline_books,
                downloadStats.countOfBooks,
                downloadStats.countOfBooks,
            )
        }

        fun formatDownloadSize(downloadStats: DownloadCountAndSize, context: Context): String {
            // A zero or negative total yields an empty string instead of a formatted size.
            return if (downloadStats.totalDownloadSize <= 0L) {
                ""
            } else {
                Formatter.formatFileSize(context, downloadStats.totalDownloadSize)
            }
        }
    }
}
