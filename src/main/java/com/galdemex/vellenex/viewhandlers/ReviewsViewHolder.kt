/*
 * Wraps ReviewsSection as a ConsumableViewHolder over the binding's root. It passes the
 * constructor's callbacks, image loader and flags through unchanged and forwards only
 * TopReviewsViewState to the section.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import app.reviews.databinding.LayTopreviewsContainerBinding
import coil.ImageLoader
import featureflags.Flags

class ReviewsViewHolder(
    binding: LayTopreviewsContainerBinding,
    flags: Flags,
    onCreateReviewClicked: () -> Unit,
    onShowReviewsClicked: (String) -> Unit,
    onShowAllReviewsClicked: () -> Unit,
    onProfileContentClicked: (String, Boolean, Int) -> Unit,
    imageLoader: ImageLoader,
) : ConsumableViewHolder(binding.root) {

    private val reviewsSection: ReviewsSection = ReviewsSection(
        binding = binding,
        onCreateReviewClicked = onCreateReviewClicked,
        onShowReviewsClicked = onShowReviewsClicked,
        onShowAllReviewsClicked = onShowAllReviewsClicked,
        onProfileContentClicked = onProfileContentClicked,
        imageLoader = imageLoader,
        flags = flags,
    )

    override fun bind(viewState: BlockViewState) {
        // Other state types return early, leaving the reviews layout with whatever the last bind
        // showed.
        if (viewState !is BlockViewState.TopReviewsViewState) return
        reviewsSection.bind(viewState)
    }
}
