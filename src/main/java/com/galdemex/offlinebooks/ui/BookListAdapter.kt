/*
 * Shows downloaded books as RecyclerView rows, using DownloadDiffCallback to work out what changed
 * between submitted lists. A full bind fills every part of a row and attaches the click and action
 * listeners. A payload bind with DOWNLOAD_CHANGED only refreshes the progress and file size, which
 * keeps the row from being rebuilt while a download advances. Clicks go through openBook, which
 * copies the shared analytics with the book id and position before calling ClickBookListener.
 */
package com.galdemex.offlinebooks.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.bookui.BookItemChange
import app.bookui.ExploreActionListener
import app.downloads.BookInDownloadList
import app.explore.ui.BooklistItemBinding
import com.galdemex.base.explore.viewholders.BookListItemViewHolder
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.download.audioState
import com.galdemex.base.util.PreviewModePrefs

class BookListAdapter(
    private var exploreAnalytics: ExploreAnalytics,
    private val clickBookListener: ClickBookListener,
    private val zalvaRexClickListener: ExploreActionListener,
    private val previewMode: PreviewModePrefs
) :
    ListAdapter<BookInDownloadList, BookListItemViewHolder>(
        DownloadDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookListItemViewHolder {
        val binding = BooklistItemBinding.inflate(LayoutInflater.from(parent.context))
        return BookListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookListItemViewHolder, position: Int) {
        val item = getItem(position).bookInList
        // Copies the shared analytics per row, so the book id set here never leaks into other rows
        // or into the adapter's own instance.
        val analytics = exploreAnalytics.copy(
            bookId = item.id,
        )

        with(holder) {
            bindTitle(item, false)
            bindFormats(item)
            bindNarrator(item)
            bindCover(item)
            bindFinished(item)
            bindAuthor(item)
            bindDownloadProgress(item)
            bindAvailability(item)
            // Captures the item of this full bind and reads the row's current position on click;
            // the payload path does not reattach the listener.
            setOnItemClickListener {
                openBook(item, bindingAdapterPosition)
            }
            bindZalvaRex(
                zalvaRexClickListener,
                item,
                true,
                analytics,
                previewMode
            )
            bindFileSize(item)
        }
    }

    override fun onBindViewHolder(
        holder: BookListItemViewHolder,
        position: Int,
        payload: MutableList<Any>
    ) {
        // Only refresh the download state when that is all that changed
        when {
            // DOWNLOAD_CHANGED is checked first, so it wins even if other payloads arrive with it.
            // A non-empty payload list without it matches no branch and leaves the row as it is.
            payload.contains(BookItemChange.DOWNLOAD_CHANGED) -> {
                bindDownloadState(holder, position)
            }
            // An empty payload list means DiffUtil gave no payload, so the row gets the full bind.
            payload.isEmpty() -> {
                onBindViewHolder(holder, position)
            }
        }
    }

    private fun bindDownloadState(holder: BookListItemViewHolder, position: Int) {
        val item = getItem(position).bookInList
        val state = item.consumableFormatDownloadStates.audioState()

        // With no audio download state the bar shows 0 percent rather than keeping its old value.
        holder.setDownloadProgress(state?.pct() ?: 0)
        holder.bindFileSize(item)
    }

    private fun openBook(item: BookListItem, position: Int) {
        // bookPosition is the position read when the click happens, so it reflects the row's place
        // after any list changes since it was bound.
        val analytics = exploreAnalytics.copy(
            bookId = item.id,
            bookPosition = position
        )
        clickBookListener.onBookClick(item, analytics)
    }

    interface ClickBookListener {
        fun onBookClick(item: BookListItem, exploreAnalytics: ExploreAnalytics)
    }
}
