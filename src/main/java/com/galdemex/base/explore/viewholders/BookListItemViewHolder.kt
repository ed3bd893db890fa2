/*
 * Binds one book list entry into a RecyclerView row through its generated view binding, including
 * a nested cover binding that holds the badges, the progress indicator and the cover image. Each
 * bind method handles one field. Methods that toggle a view set its visibility in every branch, so
 * a recycled row does not keep the previous book's state. Callers choose which bind methods to
 * run, and the methods do not depend on one another's order. Cover images load asynchronously
 * through Coil, which prefers a downloaded file over the remote URL.
 */
package com.galdemex.base.explore.viewholders

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bookui.ExploreActionListener
import app.explore.ui.BooklistItemBinding
import app.image.CascadeBitmapTransformation
import app.image.RoundedCornersTransformation
import coil.Coil
import coil.request.ImageRequest
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.download.audioState
import com.galdemex.base.ui.R
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.hideAll
import format2.BookFormatText
import java.io.File

/**
 * Keeps no book data of its own; everything comes from the BookListItem passed to each call, and
 * click lambdas capture their values at bind time.
 */
class BookListItemViewHolder(private val binding: BooklistItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    /**
     * Created on the first cover load through the delegate below, then reused for every later
     * cover this holder binds.
     */
    private val placeholderLazy = lazy {
        RoundedCornersTransformation(2)
    }
    private val fallbackLazy = lazy { CascadeBitmapTransformation() }

    private val placeholder: RoundedCornersTransformation by placeholderLazy

    fun bindAuthor(listItem: BookListItem) {
        binding.tvAuthor.text = context.resources.getString(
            R.string.by_parametric,
            listItem.authorsDisplayText
        )
    }

    fun bindCover(listItem: BookListItem) {
        // The format placeholder icon is hidden before every cover load, whichever source is used.
        hideAll(binding.bookCover.binding.formatPlaceholderIcon)
        val imageView: ImageView = binding.bookCover.binding.bookCover
        imageView.contentDescription = listItem.bookTitle

        // A locally downloaded cover takes priority, and the remote URL is used only when no
        // downloaded path is set.
        val bookCoverDownloadedPath = listItem.bookCoverDownloadedPath
        if (bookCoverDownloadedPath != null) {
            val pic = File(bookCoverDownloadedPath)
            with(imageView) {
                // enqueue returns at once, and Coil sets the image on this view later with a
                // crossfade and the shared rounded-corner transformation.
                Coil.imageLoader(context)
                    .enqueue(
                        ImageRequest.Builder(context)
                            .data(pic)
                            .target(this)
                            .apply {
                                crossfade(true)
                                transformations(placeholder)
                            }
                            .build()
                    )
            }
        } else {
            with(imageView) {
                // let is called without a safe call, so the request is built whatever value the
                // URL holds.
                listItem.bookCoverImageUrl.let { imageUrl ->
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(imageUrl)
                                .target(this)
                                .apply {
                                    crossfade(true)
                                    transformations(placeholder)
                                }
                                .build()
                        )
                }
            }
        }
    }

    fun bindFormats(item: BookListItem) {
        binding.tvFormat.text = BookFormatText.formatWithDetailPage(context, item.formats)
    }

    fun bindFileSize(listItem: BookListItem) {
        // Only the audio format's download state counts here; with no audio state the text is the
        // formatted size of 0 bytes, and the view is shown either way.
        val consumableFormatDownloadState = listItem.consumableFormatDownloadStates.audioState()
        binding.tvOfflineSize.text = Formatter.formatFileSize(
            context,
            consumableFormatDownloadState?.bytesDownloaded ?: 0L
        )
        binding.tvOfflineSize.visibility = View.VISIBLE
    }

    fun bindFinished(item: BookListItem) {
        // Scaling the background to 0 collapses it, and scaling it to 1 restores it. Clearing the
        // drawable keeps a recycled row from showing a stale checkmark.
        if (item.finishedListening) {
            binding.bookCover.binding.finishedListeningIcon.visibility = View.VISIBLE
            binding.bookCover.binding.finishedListeningIconBackground.scaleX = 1f
            binding.bookCover.binding.finishedListeningIconBackground.scaleY = 1f
            binding.bookCover.binding.finishedListeningIcon.setImageResource(R.drawable.ic_checkmark_checked)
        } else {
            binding.bookCover.binding.finishedListeningIcon.visibility = View.GONE
            binding.bookCover.binding.finishedListeningIconBackground.scaleX = 0f
            binding.bookCover.binding.finishedListeningIconBackground.scaleY = 0f
            binding.bookCover.binding.finishedListeningIcon.setImageDrawable(null)
        }
    }

    fun bindGeoRestricted(listItem: BookListItem) {
        if (listItem.isGeoRestricted) {
            binding.bookCover.binding.geoRestrictedBadge.visibility = View.VISIBLE
        } else {
            binding.bookCover.binding.geoRestrictedBadge.visibility = View.GONE
        }
    }

    /** Shows the book's language by name; hidden when the item has none. */
    fun bindLanguage(listItem: BookListItem) {
        // A null language gives null text, which hides the view through the check below.
        val languageName = listItem.language?.let { it.localizedName ?: it.name }
        binding.tvLanguage.text = languageName
        binding.tvLanguage.visibility = if (languageName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun bindNarrator(item: BookListItem) {
        // Blank or null narrator text hides the row; any other text is wrapped in the
        // with_parametric format string.
        if (item.narratorDisplayText.isNullOrBlank()) {
            binding.tvNarrator.visibility = View.GONE
        } else {
            binding.tvNarrator.text =
                context.getString(R.string.with_parametric, item.narratorDisplayText)
            binding.tvNarrator.visibility = View.VISIBLE
        }
    }

    fun setOnItemClickListener(onClick: () -> Unit) {
        // Replaces any earlier root listener, so rebinding a recycled row does not stack handlers.
        binding.root.setOnClickListener { onClick() }
    }

    fun bindDownloadProgress(listItem: BookListItem) {
        // Reads the same audio-only state as bindFileSize, and shows 0 when there is none.
        binding.bookCover.binding.downloadProgressIndicator.progress = listItem.consumableFormatDownloadStates.audioState()?.pct() ?: 0
    }

    fun bindAvailability(listItem: BookListItem) {
        val releaseString = context.getString(
            R.string.coming_as_generic_format,
            listItem.releaseDateString
        )

        // Both the formatted string and the raw date are checked. For example, an unreleased book
        // with a date shows the coming text, while a released book or a blank date falls through
        // to the availability check.
        val isDateValid =
            !listItem.isReleased &&
                releaseString.isNotBlank() &&
                !listItem.releaseDateString.isNullOrBlank()

        // The order sets priority: upcoming release text first, then the unavailable notice,
        // otherwise the view is hidden.
        if (isDateValid) {
            binding.tvComing.visibility = View.VISIBLE
            binding.tvComing.text = releaseString
        } else if (!listItem.isBookAvailable) {
            binding.tvComing.visibility = View.VISIBLE
            binding.tvComing.text = context.getString(R.string.book_not_available)
        } else {
            binding.tvComing.visibility = View.GONE
        }
    }

    fun bindTitle(listItem: BookListItem, showSeriesOrder: Boolean) {
        val seriesOrder = listItem.seriesOrder
        // For example, seriesOrder 3 and title "Dune" with showSeriesOrder set give "3 . Dune".
        val title = if (showSeriesOrder) "$seriesOrder . ${listItem.bookTitle}" else listItem.bookTitle
        binding.tvTitle.text = title
    }

    fun bindZalvaRex(
        zalvaRexClickListener: ExploreActionListener,
        listItem: BookListItem,
        isSelected: Boolean,
        exploreAnalytics: ExploreAnalytics,
        previewMode: PreviewModePrefs
    ) {
        // In preview mode the bubble is hidden. Otherwise the bubble is shown and the click
        // listener is set.
        if (previewMode.isPreviewActive()) {
            hideZalvaRex()
        } else {
            binding.buttonZalvarex.visibility = View.VISIBLE
            // The lambda captures listItem, isSelected and exploreAnalytics at bind time, so a
            // change in selection needs a rebind before a click reports it.
            binding.buttonZalvarex.setOnClickListener {
                zalvaRexClickListener.onExploreAction(
                    listItem.id,
                    listItem.consumableId,
                    listItem.isGeoRestricted,
                    isSelected,
                    exploreAnalytics
                )
            }
        }
    }

    fun hideZalvaRex() {
        binding.buttonZalvarex.visibility = View.GONE
    }

    fun setDownloadProgress(value: Int) {
        // Sets progress directly, without an item; the next bindDownloadProgress call overwrites
        // the value from the item's audio state.
        binding.bookCover.binding.downloadProgressIndicator.progress = value
    }
}
