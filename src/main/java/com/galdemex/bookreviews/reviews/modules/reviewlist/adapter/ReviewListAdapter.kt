/*
 * Feeds a RecyclerView with a paged list of reviews plus extra rows: a summary row with the
 * average rating, rating count and top emotions, review rows, and an optional network-state row
 * after the paged items. getItemViewType picks each row's type from the item's id, whether it
 * belongs to the current user, the review-redesign flag and whether the helper wants the footer.
 * onCreateViewHolder then maps that type to a layout-binding holder or a ComposeView-based one.
 * Summary data lives in the adapter and is pushed in by updateBookDetails and updateEmotions,
 * which then rebind position 0. Holders that take a listener all report to the one ReviewListener.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bookutils.setProgressTint
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.BookDetails
import com.galdemex.base.ui.R
import com.galdemex.base.util.formatRelativeTimeCompact
import com.galdemex.base.util.network.NetworkStateUIModel
import app.reviews.databinding.NetworkStateBinding
import app.reviews.databinding.ReviewListItemBinding
import app.reviews.databinding.TopEmotionsBinding
import app.errorviews.DataReceiver
import emotion.EmotionAdapter
import featureflags.Flags
import profile2.ProfileEditType
import profile2.formatQuantity
import emotions.EmotionAdapter as ReviewEmotionAdapter
import app.review.ui.ReviewTextExpander
import app.reviews.ui.ComposeDataViewHandler
import app.reviews.ui.ComposeHeaderViewHandler
import app.reviews.ui.HeaderNoReviewViewHandler
import app.reviews.ui.UserReviewViewHandler
import viewclick.setDebouncedClickListener
import javax.inject.Inject

/**
 * Adapter to show the reviews along with top emotions to the user.
 */
class ReviewListAdapter @Inject constructor(
    private val helper: ReviewItemBinder,
    private val imageLoader: ImageLoader,
    private val expandableReviewHelper: ReviewTextExpander,
    private val flag: Flags,
    private val isProfileFromReviewOn: Boolean,
) : PagedListAdapter<Review, RecyclerView.ViewHolder>(DIFF_CALLBACK), DataReceiver<PagedList<Review>> {

    /**
     * Callbacks the hosting screen implements; the classic holders call them directly and the
     * Compose holders pass the same listener to their view handlers.
     */
    interface ReviewListener {

        /**
         * type is a ProfileEditType value: PICTURE when the avatar was tapped, NAME when the name
         * was tapped.
         */
        fun onUserClicked(profileId: String, isCurrentUser: Boolean, type: Int)

        fun onWriteReviewClicked()

        fun onEditReview(reviewId: String, rating: Int, reviewText: String, firstname: String, lastName: String, emotions: List<Emotion>)

        fun onReviewUpdated(reviewId: String, reviewText: String, updated: Boolean, review: Boolean, emotions: Boolean, emotionsList: List<Emotion>)

        fun onReactionClicked(reviewId: String, contentReactions: List<Emotion>)

        /**
         * isReported carries the review's clientReported flag; adapterPosition is the holder's
         * position when the report icon was tapped.
         */
        fun onReportClicked(isReported: Boolean, reportId: String, adapterPosition: Int)

        fun onCommentsClicked(reviewId: String, numberOfComments: Int)

        fun onReviewExpanded(id: String, isExpand: Boolean)

        fun onPlaceholderClicked()
    }

    /**
     * Must be set through setListener before the first bind, since onBindViewHolder reads it and
     * an unset lateinit throws.
     */
    private lateinit var listener: ReviewListener

    /**
     * Summary figures for row 0, written only by updateBookDetails.
     */
    private var avgRating: Float = 0F
    private var totalRatings: Long = 0

    /**
     * Holds the top emotions for the summary row; the ratings and footer Compose holders read its
     * list when built and on each bind.
     */
    private val emotionAdapter = EmotionAdapter()
    /**
     * Passed to helper.bindReportFlag for other users' classic review rows; setReportedId triggers
     * no redraw, so a new value shows only when those rows are bound again.
     */
    private var reportedId: String = ""

    /**
     * The helper owns the network state and the footer decision and is handed this adapter along
     * with the new state.
     */
    fun updateNetworkState(it: NetworkStateUIModel) {
        helper.updateNetworkState(this, it)
    }

    /**
     * Position 0 is the summary row, so only that row is rebound to show the new emotions.
     */
    fun updateEmotions(it: List<Emotion>) {
        emotionAdapter.submitEmotions(it)
        notifyItemChanged(0)
    }

    /**
     * The checks run in order, and the footer test comes first because that position lies past the
     * paged list. Items with a non-empty id are reviews. An item with a null or empty id is the
     * summary, which includes an unloaded PagedList placeholder. The exception is a redesign list
     * whose only item has an empty id, which uses the no-review footer. Example: with the footer
     * on and 4 paged items, itemCount is 5, so position 4 is TYPE_NETWORK.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            helper.shouldShowFooter() && position == itemCount - 1 -> TYPE_NETWORK

            featureFlags() &&
                currentList?.get(position)?.id.isNullOrEmpty() &&
                currentList?.size == 1 -> TYPE_FOOTER_V2

            currentList?.get(position)?.id.isNullOrEmpty().not() ->
                if (flag.isReviewRedesign() && currentList?.get(position)?.isCurrentUser == true) TYPE_MY_REVIEW else TYPE_REVIEW

            else -> TYPE_SUMMARY
        }
    }

    /**
     * Same check as isReviewRedesign, used only for the footer case in getItemViewType.
     */
    private fun featureFlags(): Boolean = flag.isReviewRedesign()

    // The network footer is a row of its own after the reviews.
    override fun getItemCount(): Int = super.getItemCount() + if (helper.shouldShowFooter()) 1 else 0

    fun setListener(listener: ReviewListener) {
        this.listener = listener
    }

    /**
     * review is null for the network row, whose position is past the paged items, so getItem is
     * not called there. showSubprofile is true when row 1 holds someone else's review. showHeader
     * is true when row 1 is the user's own review and a row 2 exists. Example: for [summary, own
     * review, other review], position 2 gets showHeader true and position 1 gets showSubprofile
     * false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val review = if (position < super.getItemCount()) getItem(position) else null
        val showSubprofile = position == 1 && review?.isCurrentUser == false
        val showHeader = itemCount > 2 &&
            position == 2 &&
            getItem(1)?.isCurrentUser == true
        // Dispatch is by holder class; only the Compose review holder receives the
        // position-derived flags.
        when (holder) {
            is SummaryViewHolder -> holder.bind()
            is RatingsComposeViewHolder -> holder.bind()
            is ReviewViewHolder -> holder.bind(review, listener)
            is ComposeReviewViewHolder -> holder.bind(
                showSubprofile,
                showHeader,
                review,
                listener
            )
            is ComposeOwnReviewViewHolder -> holder.bind(review, listener)
            is WriteReviewViewHolder -> holder.bind(listener)
            is FooterComposeViewHolder -> holder.bind(listener)
        }
    }

    /**
     * TYPE_SUMMARY and TYPE_REVIEW switch between the binding layout and a ComposeView holder by
     * the redesign flag. TYPE_NETWORK and any other type fall through to WriteReviewViewHolder on
     * the network-state layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SUMMARY -> {
                val itemBinding = TopEmotionsBinding.inflate(inflater, parent, false)
                when {
                    flag.isReviewRedesign() -> {
                        RatingsComposeViewHolder(ComposeView(inflater.context))
                    }
                    else -> SummaryViewHolder(itemBinding)
                }
            }
            TYPE_REVIEW -> {
                val itemBinding = ReviewListItemBinding.inflate(inflater, parent, false)
                when {
                    flag.isReviewRedesign() -> {
                        ComposeReviewViewHolder(
                            ComposeView(inflater.context),
                            flag,
                            helper,
                            isProfileFromReviewOn,
                        )
                    }
                    else -> ReviewViewHolder(itemBinding, flag)
                }
            }
            TYPE_FOOTER_V2 -> FooterComposeViewHolder(
                ComposeView(inflater.context)
            )
            TYPE_MY_REVIEW -> ComposeOwnReviewViewHolder(
                ComposeView(inflater.context),
                flag,
                isProfileFromReviewOn,
            )
            else -> WriteReviewViewHolder(
                NetworkStateBinding.inflate(inflater, parent, false)
            )
        }
    }

    fun setReportedId(reportedId: String) {
        this.reportedId = reportedId
    }

    /**
     * Paged data arrives here through DataReceiver; submitList diffs the new PagedList against the
     * current one with DIFF_CALLBACK before rows change.
     */
    override fun addData(data: PagedList<Review>) {
        submitList(data)
    }

    companion object {
        /**
         * Rows count as the same item when ids match and as unchanged when the Review values are
         * equal. So a review edited under the same id is rebound in place rather than removed and
         * reinserted. Under this rule, all empty-id rows match each other.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Review>() {
            override fun areContentsTheSame(
                oldReview: Review,
                newReview: Review
            ): Boolean = oldReview == newReview

            override fun areItemsTheSame(
                oldReview: Review,
                newReview: Review
            ): Boolean = oldReview.id == newReview.id
        }
        /**
         * View type codes returned by getItemViewType; TYPE_NETWORK has no branch of its own in
         * onCreateViewHolder and is served by the else branch.
         */
        const val TYPE_SUMMARY = 0
        const val TYPE_REVIEW = 1
        const val TYPE_NETWORK = 2
        const val TYPE_MY_REVIEW = 3
        const val TYPE_FOOTER_V2 = 4
    }

    /**
     * Binding-based review row, used when the redesign flag is off. It is inner so it can reach
     * helper, imageLoader, expandableReviewHelper and reportedId.
     */
    inner class ReviewViewHolder(
        private val binding: ReviewListItemBinding, private val flag: Flags
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(review: Review?, listener: ReviewListener) {
            // A null review leaves the recycled views exactly as they were.
            review?.let {
                binding.tvTime.text = it.createdAt.formatRelativeTimeCompact()
                helper.bindCommentsCount(it.numberOfComments, binding)

                // Name and picture taps are wired only when public profiles are enabled.
                if (flag.isPublicUserProfile()) {
                    binding.ivPic.setOnClickListener {
                        onPictureClicked(listener, review, it)
                    }
                    binding.tvName.setOnClickListener {
                        onNameClicked(listener, review, it)
                    }
                }

                if (flag.isProfilePictureInReviews()) {
                    binding.ivPic.visibility = View.VISIBLE

                    // Coil loads the picture circle-cropped with a 100 ms crossfade; the grey user
                    // icon shows while loading and when the load fails.
                    val request = ImageRequest.Builder(binding.ivPic.context)
                        .data(it.pictureUrl)
                        .target(binding.ivPic)
                        .apply {
                            crossfade(100)
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ic_user_grey)
                            error(R.drawable.ic_user_grey)
                        }
                    imageLoader.enqueue(request.build())
                }

                // Own reviews get the pen icon and the localized "you" label. Others get a report
                // flag that the helper sets from the review and reportedId.
                if (it.isCurrentUser) {
                    binding.ivMore.setImageResource(com.galdemex.emotions.R.drawable.ic_pen)
                    binding.tvName.text = binding.tvName.context.resources.getString(R.string.user_name_you)
                } else {
                    helper.bindReportFlag(it, binding, reportedId)
                    binding.tvName.text = it.user.name
                }

                helper.bindEmotions(it.reactionList, binding)

                // Own ratings are tinted orange, everyone else's yellow.
                binding.ratingBar.progress = it.rating
                if (it.isCurrentUser) {
                    binding.ratingBar.setProgressTint(R.color.orange_50)
                } else {
                    binding.ratingBar.setProgressTint(R.color.yellow_50)
                }
                binding.bindReview(it)
                // A fresh ReviewEmotionAdapter is attached on each bind when the review has
                // emotions.
                if (it.emotionList.isEmpty()) {
                    binding.rvEmotions.visibility = View.GONE
                } else {
                    binding.rvEmotions.visibility = View.VISIBLE
                    binding.rvEmotions.adapter = ReviewEmotionAdapter()
                }
                // The expander starts from the stored isExpanded state, and each toggle is
                // forwarded to onReviewExpanded with the review id.
                expandableReviewHelper.bindReview(
                    binding.layExpandable,
                    it.id,
                    it.reviewText,
                    it.isExpanded,
                    listener = object : ReviewTextExpander.ExpandListener {
                        override fun onExpandChanged(id: String, isExpand: Boolean) {
                            listener.onReviewExpanded(id, isExpand)
                        }
                    })

                binding.ivReaction.setDebouncedClickListener {
                    // The row is rebound first, then the reaction callback gets the review's id
                    // and current reaction list.
                    notifyItemChanged(adapterPosition)
                    listener.onReactionClicked(review.id, review.reactionList)
                }

                // The same icon means edit for the user's own review and report for others,
                // matching the pen image set above.
                binding.ivMore.setDebouncedClickListener {
                    if (review.isCurrentUser.not()) {
                        listener.onReportClicked(review.clientReported, review.id, adapterPosition)
                    } else {
                        listener.onEditReview(review.id, review.rating, review.reviewText, review.user.firstName, review.user.lastName, review.emotionList)
                    }
                }

                binding.commentsField.setDebouncedClickListener {
                    listener.onCommentsClicked(review.id, review.numberOfComments)
                }
            }
        }

        /**
         * The clicked view is not read; the event carries the author's profile id, whether it is
         * the current user, and PICTURE as type.
         */
        private fun onPictureClicked(listener: ReviewListener, review: Review, it: View) {
            listener.onUserClicked(review.user.profileId, review.isCurrentUser, ProfileEditType.PICTURE.value)
        }

        private fun onNameClicked(listener: ReviewListener, review: Review, it: View) {
            listener.onUserClicked(review.user.profileId, review.isCurrentUser, ProfileEditType.NAME.value)
        }
    }

    inner class WriteReviewViewHolder(
        private val binding: NetworkStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the helper's current network state into the layout and sends a tap anywhere on the
         * row to onWriteReviewClicked.
         */
        fun bind(listener: ReviewListener) {
            val networkStateUIModel = helper.networkState

            binding.setModel(networkStateUIModel)
            binding.rootLayout.setOnClickListener {
                onWriteReviewClick(listener, it)
            }
        }

        private fun onWriteReviewClick(listener: ReviewListener, it: View) {
            listener.onWriteReviewClicked()
        }
    }

    inner class SummaryViewHolder(
        private val binding: TopEmotionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Flips the top-emotions group. When it is visible, the arrow turns to 180 degrees and the
         * group hides; when it is hidden, the arrow returns to 0 and the group shows.
         */
        private fun toggleTopEmotions(view: View) {
            val rotation = if (binding.gpTopEmotions.visibility == View.VISIBLE) 180F else 0F
            animateRotation(binding.ivState, rotation.toInt())
            binding.gpTopEmotions.visibility = if (rotation == 0f) View.VISIBLE else View.GONE
        }

        fun bind() {
            // An average of exactly 0 shows "- -". Any other value is shown with one decimal in
            // the default locale, so 3.96 shows as 4.0.
            binding.tvAverage.text = if (avgRating == 0F) "- -" else String.format("%.1f", avgRating)
            // The count goes through formatQuantity with three string resources and is resolved
            // against the row's context.
            binding.tvRating.text = totalRatings.formatQuantity(
                R.string.based_on_x_ratings,
                R.string.based_on_x_ratings_more_than_thousand,
                R.string.based_on_x_ratings_more_than_million
            ).resolve(binding.root.context)

            // The adapter, group, arrow and click toggle are set only when emotions exist; with
            // none, this block does nothing.
            if (emotionAdapter.getEmotions().isNotEmpty()) {
                binding.rvTopEmotions.adapter = emotionAdapter
                binding.gpTopEmotions.visibility = View.VISIBLE
                binding.ivState.visibility = View.VISIBLE

                // Each bind resets the arrow to 0 degrees to match the group just made visible.
                animateRotation(binding.ivState, 0)

                binding.rootLayout.setOnClickListener {
                    toggleTopEmotions(it)
                }
            }
        }
    }

    /**
     * Redesigned review row. It is not inner, so flag, helper and the profile setting come through
     * its constructor; its ComposeDataViewHandler is built once per holder and reused across
     * binds.
     */
    class ComposeReviewViewHolder(
        private val view: ComposeView,
        private val flag: Flags,
        private val helper: ReviewItemBinder,
        private val isProfileFromReviewOn: Boolean
    ) : RecyclerView.ViewHolder(view) {
        private val reviewSection = ComposeDataViewHandler(view, flag, isProfileFromReviewOn)

        fun bind(showSubprofile: Boolean, showHeader: Boolean, review: Review?, listener: ReviewListener) {
            review?.let {
                // The helper syncs the review's reported state before the handler draws it.
                helper.syncClientReported(it)
            }
            reviewSection.bind(showSubprofile, showHeader, review, listener = listener)
        }
    }

    inner class RatingsComposeViewHolder(
        private val view: ComposeView
    ) : RecyclerView.ViewHolder(view) {
        /**
         * avgRating, totalRatings and the emotions are read when the holder is created and
         * read again on each bind().
         */
        private var ratingsSection =
            ComposeHeaderViewHandler(view, avgRating, totalRatings, emotionAdapter.getEmotions())

        fun bind() {
            // Rebuilding the handler on bind is how updateBookDetails and updateEmotions, which
            // notify position 0, reach this holder.
            ratingsSection = ComposeHeaderViewHandler(view, avgRating, totalRatings, emotionAdapter.getEmotions())
            ratingsSection.bind()
        }
    }

    /**
     * No-review footer for the redesign, chosen when the only item in the list has an empty id.
     */
    inner class FooterComposeViewHolder(
        private val view: ComposeView
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Like the ratings holder, these values are read when the holder is created and again on
         * each bind.
         */
        private var footerSection =
            HeaderNoReviewViewHandler(
                view,
                avgRating,
                totalRatings,
                emotionAdapter.getEmotions()
            )

        fun bind(listener: ReviewListener) {
            // Rebuilt for the same reason as the ratings handler, so a rebind shows the latest
            // figures and emotions.
            footerSection = HeaderNoReviewViewHandler(
                view,
                avgRating,
                totalRatings,
                emotionAdapter.getEmotions()
            )
            footerSection.bind(listener)
        }
    }

    /**
     * Redesigned row for the current user's own review; its UserReviewViewHandler is built once
     * per holder and only rebound.
     */
    class ComposeOwnReviewViewHolder(
        private val view: ComposeView,
        private val flag: Flags,
        private val isProfileFromReviewOn: Boolean,
    ) : RecyclerView.ViewHolder(view) {
        private val ownReviewSection = UserReviewViewHandler(
            view,
            flag,
            isProfileFromReviewOn,
        )

        fun bind(review: Review?, listener: ReviewListener) {
            ownReviewSection.bind(review, listener = listener)
        }
    }

    /**
     * Stores the summary figures and rebinds row 0, whose holders read them from these fields.
     */
    fun updateBookDetails(bookDetails: BookDetails) {
        avgRating = bookDetails.avgRating
        totalRatings = bookDetails.totalRatings
        notifyItemChanged(0)
    }

    /**
     * The rotation is an absolute angle animated over 200 ms, so calling it with the current angle
     * changes nothing.
     */
    private fun animateRotation(view: ImageView, rotation: Int) {
        view.animate()
            .rotation(rotation.toFloat())
            .setDuration(200)
            .start()
    }
}
