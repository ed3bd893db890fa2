/*
 * Shows a list of books, each row with a cover image and icons for audio and ebook formats.
 * Callers pass lists to addData, which hands them to the ListAdapter's diffing through submitList.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the item at that
 * position. Taps on a row go to the one listener, which must be set with setOnBookClickListener
 * before any row is clicked.
 */
package com.galdemex.evroren.storytelui.nextbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bookutils.buildScaledCoverUrl
import app.bookutils.hasAudioFormat
import app.bookutils.hasEbookFormat
import app.errorviews.DataReceiver
import coil.load
import com.galdemex.base.models.SLBook
import network.UrlProvider
import ui.binding.HorizontalBookItemBinding

class NextBookAdapter :
    ListAdapter<SLBook, RecyclerView.ViewHolder>(DIFF_CALLBACK),
    DataReceiver<List<SLBook>> {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if a row is tapped before
     * setOnBookClickListener has run.
     */
    private lateinit var listener: OnBookClickListener

    override fun addData(data: List<SLBook>) {
        // ListAdapter ignores a resubmission of the same list instance, so a changed list must
        // arrive as a new object.
        submitList(data)
    }

    inner class BookViewHolder(private val binding: HorizontalBookItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindBook(slBook: SLBook) {
            // Both icons are set in both branches on every bind, so a recycled holder never keeps
            // the previous book's visibility.
            binding.ivABook.visibility = if (slBook.hasAudioFormat()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ivEBook.visibility = if (!slBook.hasEbookFormat()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val coverUrl = slBook.buildScaledCoverUrl(320, UrlProvider)
            // Coil's load replaces any pending request on this view, so a recycled row does not
            // show its old book's late cover.
            binding.bookCoverImage.load(coverUrl)
            // The click listener is set again on each bind and captures this slBook, so a recycled
            // row reports the book it now shows.
            binding.root.setOnClickListener {
                listener.onBookClick(slBook)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val binding = HorizontalBookItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates BookViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookViewHolder).bindBook(getItem(position))
    }

    fun setOnBookClickListener(listener: OnBookClickListener) {
        this.listener = listener
    }

    interface OnBookClickListener {
        fun onBookClick(slBook: SLBook)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SLBook>() {
            override fun areItemsTheSame(oldItem: SLBook, newItem: SLBook): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SLBook, newItem: SLBook): Boolean {
                return oldItem.book.id == newItem.book.id
            }
        }
    }
}
