/*
 * Shows bookshelf books as RecyclerView rows, diffing each submitted list with
 * BookListItemDiffCallback. A full bind fills every part of the row. A bind whose payloads hold
 * DOWNLOAD_CHANGED only refreshes the download percentage. Row clicks reach clickBookListener with
 * the shared analytics copied for that book. updateAnalyticsSource swaps that shared value, and
 * later clicks pick up the new referrer because trackItemClick reads the field when the click
 * happens.
 */
package grit.galdemex.mod.features.bookshelf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.bookui.BookClickListener
import app.bookui.BookItemChange
import app.bookui.BookListItemDiffCallback
import app.bookui.ExploreActionListener
import app.explore.ui.BooklistItemBinding
import com.galdemex.base.explore.viewholders.BookListItemViewHolder
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.download.audioState
import com.galdemex.base.util.PreviewModePrefs

class BookListAdapter(
    private var analytics: ExploreAnalytics,
    private val clickBookListener: BookClickListener,
    private val zalvaRexClickListener: ExploreActionListener,
    private val previewMode: PreviewModePrefs,
) :
    ListAdapter<BookListItem, BookListItemViewHolder>(
        BookListItemDiffCallback(),
    ) {

    override fun onBindViewHolder(holder: BookListItemViewHolder, position: Int) {
        val item = getItem(position)
        // Copied once at bind time with only the book id set, so the ZalvaRex action keeps this
        // referrer even after updateAnalyticsSource runs.
        val clickItemAnalytics = analytics.copy(
            bookId = item.id
        )

        holder.bindTitle(item, false)
        holder.bindFormats(item)
        holder.bindNarrator(item)
        holder.bindCover(item)
        holder.bindFinished(item)
        holder.bindLanguage(item)
        holder.bindDownloadProgress(item)
        holder.bindAvailability(item)
        // The click reads the row's current position and the analytics when clicked.
        holder.setOnItemClickListener { trackItemClick(item, holder.bindingAdapterPosition) }
        // isSelected is always passed as true here.
        holder.bindZalvaRex(
            zalvaRexClickListener = zalvaRexClickListener,
            listItem = item,
            isSelected = true,
            exploreAnalytics = clickItemAnalytics,
            previewMode = previewMode
        )
        holder.bindGeoRestricted(item)

    }

    override fun onBindViewHolder(
        holder: BookListItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A DOWNLOAD_CHANGED payload only updates the progress. Any other non-empty payload list
        // rebinds nothing.
        if (payloads.contains(BookItemChange.DOWNLOAD_CHANGED))
            updateDownloadProgress(holder, position)
        else if (payloads.isEmpty())
            // With no payloads, the row gets a full rebind.
            onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return BookListItemViewHolder(
            binding = BooklistItemBinding.inflate(inflater),
        )
    }


    /**
     * position comes from bindingAdapterPosition at click time. It can be RecyclerView.NO_POSITION
     * (-1) when the row no longer has an adapter position.
     */
    private fun trackItemClick(item: BookListItem, position: Int) {
        val clickItemAnalytics = analytics.copy(
            bookPosition = position,
            bookId = item.id
        )
        clickBookListener.onBookClicked(
            item,
            clickItemAnalytics
        )
    }

    /**
     * Reads the item now at position, so it shows the latest list's state. With no audio state or
     * no percentage, the progress is set to 0.
     */
    private fun updateDownloadProgress(holder: BookListItemViewHolder, position: Int) {
        holder.setDownloadProgress(
            getItem(position)
                .consumableFormatDownloadStates
                .audioState()?.
                pct()?:0
        )
    }

    /**
     * Only the referrer changes. Every later click copy uses the new value.
     */
    fun updateAnalyticsSource(source: String) {
        analytics = analytics.copy(referrer = source)
    }
}
