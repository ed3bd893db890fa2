/*
 * Binds the counters and icons of one review row, and tracks the network state that decides
 * whether the list shows a footer row. updateNetworkState compares footer visibility before and
 * after a state change and tells ReviewListAdapter to insert, remove or refresh the last row.
 * toggleReaction changes the caller's reaction list in place. bindReportFlag and
 * syncClientReported can set review.clientReported to true, but neither sets it back to false.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist.adapter

import android.view.View
import app.reviews.databinding.ReviewListItemBinding
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.ui.R
import com.galdemex.base.util.network.NetworkStateUIModel
import featureflags.Flags
import javax.inject.Inject
import kotlin.Pair as Pair2

class ReviewItemBinder @Inject constructor(
    private val flags: Flags
) {

    /**
     * Can only be changed through updateNetworkState, so every state change goes through the
     * adapter notification logic.
     */
    var networkState = NetworkStateUIModel()
        private set

    fun shouldShowFooter(): Boolean {
        // The footer row is hidden only when the state equals NetworkStateUIModel(isError =
        // true). Every other state keeps it, including the default one.
        return this.networkState != NetworkStateUIModel(isError = true)
    }

    fun updateNetworkState(adapter: ReviewListAdapter, newNetworkState: NetworkStateUIModel) {
        val previousState = this.networkState
        val hadExtraRow = this.shouldShowFooter()
        // The new state is stored before shouldShowFooter is called again and before
        // adapter.getItemCount() is read, so both reflect the new state. For example, going from
        // the default state to NetworkStateUIModel(isError = true) turns the footer off, which
        // leads to notifyItemRemoved.
        this.networkState = newNetworkState
        val hasExtraRow = this.shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                adapter.notifyItemRemoved(adapter.getItemCount())
            } else {
                adapter.notifyItemInserted(adapter.getItemCount() - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1)
        }
    }

    /**
     * The icon follows userReacted, and the label is a plural string built from count.
     */
    private fun bindEmotion(emotion: Emotion, binding: ReviewListItemBinding) {
        binding.ivReaction.setImageResource(if (emotion.userReacted) com.galdemex.emotions.R.drawable.ic_liked else com.galdemex.emotions.R.drawable.ic_unliked)
        binding.tvLikesCount.apply {
            text = resources.getQuantityString(R.plurals.review_likes, emotion.count, emotion.count)
        }
    }

    /**
     * Returns the ids the user reacts to after the toggle, along with the same list that was
     * passed in. For example, with [id 1 (count 3, not reacted), id 2 (count 1, reacted)] and
     * reactionId 1, id 1 becomes count 4 and reacted, and the ids are [1, 2].
     */
    fun toggleReaction(reactions: MutableList<Emotion>, reactionId: Int): Pair2<List<Int>, List<Emotion>> {
        var reactionFound = false
        val emotions = arrayListOf<Int>()
        reactions.forEach { emotion ->
            if (emotion.id == reactionId) {
                reactionFound = true
                if (!emotion.userReacted) {
                    emotions.add(reactionId)
                    emotion.count += 1
                } else {
                    emotion.count -= 1
                }
                emotion.userReacted = !emotion.userReacted
            } else if (emotion.id != reactionId && emotion.userReacted) {
                emotions.add(emotion.id)
            }
        }

        // An unknown id is appended as a new reaction. For example, with reactionId 3 in the list
        // above, the ids would be [2, 3].
        if (!reactionFound) {
            emotions.add(reactionId)
            reactions.add(Emotion(id = reactionId, count = 1, userReacted = true))
        }

        return Pair2(emotions, reactions)
    }

    /**
     * Each flag overwrites the same icon, so the last flag decides it unless review.clientReported
     * forces the filled icon. When the list is empty, the review is never marked, even if its id
     * matches reportedReviewId.
     */
    fun bindReportFlag(review: Review, binding: ReviewListItemBinding, reportedReviewId: String) {
        if (review.reportedList.isNotEmpty()) {
            review.reportedList.forEach { reviewFlag ->
                val reportIcon = if (reviewFlag.clientReported || reviewFlag.reviewId == reportedReviewId) com.galdemex.emotions.R.drawable.ic_flag_filled else com.galdemex.emotions.R.drawable.ic_flag_empty
                binding.ivMore.setImageResource(reportIcon)
                if (review.id == reportedReviewId) {
                    review.clientReported = true
                }
                if (review.clientReported) {
                    binding.ivMore.setImageResource(com.galdemex.emotions.R.drawable.ic_flag_filled)
                }
            }
        } else {
            binding.ivMore.setImageResource(com.galdemex.emotions.R.drawable.ic_flag_empty)
        }
    }

    /**
     * All emotions are bound into the same two views, so the values of the last one stay visible.
     */
    fun bindEmotions(reactions: List<Emotion>, binding: ReviewListItemBinding) {
        if (reactions.isNotEmpty()) {
            reactions.forEach {
                bindEmotion(it, binding)
            }
        } else {
            binding.ivReaction.setImageResource(com.galdemex.emotions.R.drawable.ic_unliked)
            binding.tvLikesCount.apply {
                text = resources.getQuantityString(R.plurals.review_likes, 0, 0)
            }
        }
    }

    /**
     * Sets clientReported to true if any flag has clientReported set.
     */
    fun syncClientReported(review: Review) {
        if (review.reportedList.isNotEmpty()) {
            review.reportedList.forEach { flag ->
                if (flag.clientReported) {
                    review.clientReported = true
                }
            }
        }
    }

    /**
     * When the flag is off, these views are not touched. When count is 0 or less, the count view
     * is hidden and a fixed label is shown.
     */
    fun bindCommentsCount(count: Int, binding: ReviewListItemBinding) {
        if (flags.isThreadsInReviews()) {
            binding.commentsField.visibility = View.VISIBLE
            binding.ivComments.setImageResource(com.galdemex.emotions.R.drawable.ic_regular_comment)
            binding.tvCommentsCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            if (count <= 0) {
                binding.tvComments.text = binding.tvComments.resources.getString(R.string.review_comment)
            } else {
                binding.tvComments.text = binding.tvComments.resources.getQuantityString(R.plurals.review_comments_format, count, count)
            }
        }
    }
}
