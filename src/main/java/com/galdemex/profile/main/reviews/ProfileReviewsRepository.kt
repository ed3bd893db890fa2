/*
 * Exposes one profile's reviews as a Flow of paged data, built on the paging source for either
 * public or all-user reviews.
 */
package com.galdemex.profile.main.reviews

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.profile.main.ProfileApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import profile3.ReviewAnalytics

class ProfileReviewsRepository @Inject constructor(
    private val profileApi: ProfileApi,
    private val analytics: ReviewAnalytics
) {
    fun pagingData(profileId: String, isPublicReviews: Boolean): Flow<PagingData<ProfileReview>> {
        // The factory gives each load generation a new source, because Paging cannot reuse one
        // after it is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { ProfileReviewsPagingSource(profileId, profileApi, analytics, isPublicReviews) }
        ).flow
    }
}
