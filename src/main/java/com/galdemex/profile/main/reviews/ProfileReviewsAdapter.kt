/*
 * Shows a paged list of a profile's reviews. Each row has the book cover and title, a star rating,
 * a relative time, the review text and any reactions. Rows come from PagingData through getItem,
 * and taps are passed to the ReviewListener given to setListener, which must be called before the
 * first row is bound. Reactions are drawn by a nested ReactionAdapter built on every bind, which
 * setupEmotionTags then receives together with the review's full reaction list.
 */
package com.galdemex.profile.main.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bookutils.setProgressTint
import coil.ImageLoader
import coil.load
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.ui.R
import com.galdemex.base.util.formatRelativeTime
import app.emotion.setupEmotionTags
import app.image.RoundedCornersTransformation
import app.profile.binding.ReviewItemBinding
import app.review.ui.ReviewTextExpander

/**
 * imageLoader is passed into every bind, and expandableReviewHelper renders the review text inside
 * each row's expandable block.
 */
class ProfileReviewsAdapter(
    private val imageLoader: ImageLoader,
    private val expandableReviewHelper: ReviewTextExpander,
) : PagingDataAdapter<ProfileReview, ProfileReviewsAdapter.ReviewViewHolder>(DIFF_CALLBACK) {

    /**
     * onReviewClicked gets the review's own deep link, while onBookClicked gets a link built in
     * bind from the consumable id.
     */
    interface ReviewListener {
        fun onReviewClicked(deepLink: String, review: ProfileReview)
        fun onBookClicked(bookDeeplink: String, review: ProfileReview)
    }

    /**
     * Every bind reads this, so binding a row before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ReviewListener

    /**
     * One cover transformation with a corner value of 4, created on first use and shared by all
     * rows.
     */
    private val imageConfig by lazy { RoundedCornersTransformation(4) }

    override fun onBindViewHolder(
        holder: ReviewViewHolder,
        position: Int
    ) {
        // A null item leaves the holder's views showing whatever they showed before.
        getItem(position)?.let {
            holder.bind(it, imageLoader, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding =
            ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    fun setListener(listener: ReviewListener) {
        this.listener = listener
    }

    /**
     * Inner so that bind can use the adapter's imageConfig and expandableReviewHelper.
     */
    inner class ReviewViewHolder(private val binding: ReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            review: ProfileReview,
            imageLoader: ImageLoader,
            listener: ReviewListener
        ) {
            // With no consumable, the cover and title are left empty and the header gets no
            // click handler.
            val consumable = review.consumable

            binding.ivCover.load(consumable?.cover?.url, imageLoader) {
                transformations(imageConfig)
            }
            binding.tvTitle.text = consumable?.title ?: ""
            binding.ratingBar.setProgressTint(R.color.primary01)
            binding.ratingBar.progress = review.rating
            binding.tvTime.text = review.createdAt.formatRelativeTime(binding.root.context)

            // The text is trimmed, keyed by review id and shown without expanding.
            expandableReviewHelper.bindReview(
                binding = binding.expandable,
                id = review.id,
                text = review.reviewText.trim(),
                isExpandable = false,
                useSurfaceBackground = true
            )

            // Each bind replaces the listener, so a recycled holder never reports a tap for the
            // review it held before.
            binding.expandable.root.setOnClickListener { listener.onReviewClicked(review.deepLink, review) }

            if (consumable == null) {
                binding.reviewTopViews.setOnClickListener(null)
            } else {
                // The consumable id is appended as the last path segment of the book-details link.
                val deeplink = "galdemex://book-details-page/book-details/consumables/${consumable.consumableId}"
                binding.reviewTopViews.setOnClickListener { listener.onBookClicked(deeplink, review) }
            }

            // Both views are hidden when the list is empty, but in the other branch only
            // rvEmotions is made visible here, and tvEmotionCount's visibility is not set in this
            // method.
            if (review.reactionList.isEmpty()) {
                binding.rvEmotions.visibility = View.GONE
                binding.tvEmotionCount.visibility = View.GONE
            } else {
                binding.rvEmotions.visibility = View.VISIBLE
                // A fresh adapter on each bind keeps a recycled row from showing reactions of an
                // earlier review.
                binding.rvEmotions.adapter = ReactionAdapter(review.reactionList)
                (binding.rvEmotions.adapter as ReactionAdapter).apply {
                    // displayedReactions is the list the nested adapter draws from, while
                    // reactionList stays the full set, and both are cast to match the generic
                    // helper.
                    setupEmotionTags(
                        emotionTagView = binding.rvEmotions,
                        emotionCountView = binding.tvEmotionCount,
                        adapter = this as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                        context = binding.root.context,
                        emotionTagList = displayedReactions as MutableList<Any>,
                        originalEmotionTagList = review.reactionList as MutableList<Any>
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Rows match by review id, and contents are compared with equals, so any difference in the
         * review rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProfileReview>() {
            override fun areItemsTheSame(oldItem: ProfileReview, newItem: ProfileReview): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProfileReview,
                newItem: ProfileReview
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
