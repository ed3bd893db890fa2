/*
 * Compares BookListItem rows for a RecyclerView differ: rows are the same item when ids match, and
 * have the same content when the finished flag and audio download percentage match. A percentage
 * change yields a DOWNLOAD_CHANGED payload for a partial rebind. A change to the finished flag
 * alone yields null, so the row rebinds fully.
 */
package app.bookui

import androidx.recyclerview.widget.DiffUtil
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.download.audioState

/**
 * Diff callback for [BookListItem] objects
 */
class BookListItemDiffCallback : DiffUtil.ItemCallback<BookListItem>() {
    override fun areItemsTheSame(oldItem: BookListItem, newItem: BookListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BookListItem, newItem: BookListItem): Boolean {
        // check if the book is finished or not
        if (oldItem.finishedListening != newItem.finishedListening) {
            return false
        }

        // check if the progress has changed
        if (audioProgressChanged(oldItem, newItem)) {
            return false
        }

        return true
    }

    override fun getChangePayload(oldItem: BookListItem, newItem: BookListItem): BookItemChange? {
        if (audioProgressChanged(oldItem, newItem)) {
            return BookItemChange.DOWNLOAD_CHANGED
        }

        return null
    }

    /**
     * Percentages come from pct() on the audio state, which is null when there is no audio state,
     * so null to 0 counts as changed, as does 40 to 55.
     */
    private fun audioProgressChanged(
        oldItem: BookListItem,
        newItem: BookListItem
    ): Boolean {
        val oldProgress = oldItem.consumableFormatDownloadStates.audioState()?.pct()
        val newProgress = newItem.consumableFormatDownloadStates.audioState()?.pct()
        return oldProgress != newProgress
    }
}
