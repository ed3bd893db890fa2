/*
 * Hands the profile id and the public or private choice from Params straight to
 * ProfileReviewsRepository, and returns its paged review flow unchanged.
 */
package com.galdemex.profile.main

import androidx.paging.PagingData
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.profile.main.reviews.ProfileReviewsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReviewsUseCase @Inject constructor(
    private val profileReviewsRepository: ProfileReviewsRepository
) {

    /**
     * isPublicReviews has no default, so every caller must choose it.
     */
    data class Params(
        val profileId: String = "",
        val isPublicReviews: Boolean,
    )

    fun getReviews(params: Params): Flow<PagingData<ProfileReview>> {
        return profileReviewsRepository.pagingData(params.profileId, params.isPublicReviews)
    }
}
