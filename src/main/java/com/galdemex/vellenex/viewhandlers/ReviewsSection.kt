/*
 * Binds the top-reviews block of a data-binding layout by toggling between the review carousel and
 * a no-reviews card. Taps on the show-all area, the empty card, review items and reviewer profiles
 * go to the constructor's callbacks. The snap helper is attached once, while bind may run
 * repeatedly and installs fresh listeners and a fresh adapter each time.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import app.bookdetails.BlockViewState
import app.reviews.databinding.LayTopreviewsContainerBinding
import app.reviews3.ReviewAdapter
import coil.ImageLoader
import com.galdemex.base.database.reviews.Review
import featureflags.Flags

class ReviewsSection(
    private val binding: LayTopreviewsContainerBinding,
    private val onCreateReviewClicked: () -> Unit,
    private val onShowReviewsClicked: (String) -> Unit,
    private val onShowAllReviewsClicked: () -> Unit,
    private val onProfileContentClicked: (String, Boolean, Int) -> Unit,
    private val imageLoader: ImageLoader,
    private val flags: Flags
) {

    init {
        // Makes flings settle on a single item; a second snap helper attached to the same
        // RecyclerView would throw, so this happens once here rather than in bind.
        PagerSnapHelper().attachToRecyclerView(binding.reviewsRecycler)
    }

    private fun onShowAllReviewsClick(view: View) {
        onShowAllReviewsClicked()
    }

    private fun onCreateReviewClick(view: View) {
        onCreateReviewClicked()
    }

    private fun bindReviews(list: List<Review>, imageLoader: ImageLoader, flags: Flags) {
        // A new adapter replaces the previous one on every bind, and the public-profile flag is
        // read at this moment, so a flag change shows only on the next bind.
        val reviewAdapter = ReviewAdapter(list,
            flags.isPublicUserProfile(),
            imageLoader,
            object : ReviewAdapter.ReviewListener {
                override fun onProfileClicked(profileId: String, readerId: Boolean, offset: Int) {
                    onProfileContentClicked(profileId, readerId, offset)
                }

                override fun onReviewClicked(reviewId: String) {
                    onShowReviewsClicked(reviewId)
                }
            })
        binding.reviewsRecycler.adapter = reviewAdapter
    }

    fun bind(viewState: BlockViewState.TopReviewsViewState) {
        binding.layoutRoot.visibility = View.VISIBLE

        binding.showAllTouchInput.setOnClickListener { view: View -> onShowAllReviewsClick(view) }

        if (viewState.hasReviews) {
            binding.showAllText.visibility = View.VISIBLE
            binding.noReviewsCard.visibility = View.INVISIBLE
            binding.reviewsRecycler.visibility = View.VISIBLE
        } else {
            binding.showAllText.visibility = View.INVISIBLE
            binding.noReviewsCard.visibility = View.VISIBLE
            binding.reviewsRecycler.visibility = View.INVISIBLE
        }
        // The show-all tap area mirrors the label's visibility, so it can be tapped only when
        // there are reviews.
        binding.showAllTouchInput.visibility = binding.showAllText.visibility

        binding.noReviewsCard.setOnClickListener { view: View -> onCreateReviewClick(view) }
        binding.reviewsRecycler.isNestedScrollingEnabled = false
        bindReviews(viewState.reviewList, imageLoader, flags)
    }

}
