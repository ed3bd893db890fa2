/*
 * Forwards each list of top reviews to the fragment's view model, wrapped as a successful review
 * result.
 */
package com.galdemex.vellenex

import app.bookdetails.ReviewResult
import com.galdemex.base.database.reviews.Review

internal class TopReviewsCollector(
    private val velleNexFragment: VelleNexFragment
) : suspend (List<Review>) -> Unit {
    override suspend fun invoke(topReviews: List<Review>) {
        // An empty list is still submitted as a Success.
        VelleNexFragment.getVelleNexViewModelFor(velleNexFragment)
            .submitEvent(ReviewResult.Success(topReviews))
    }
}
