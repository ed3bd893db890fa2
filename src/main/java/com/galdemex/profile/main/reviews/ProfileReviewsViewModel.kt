/*
 * Gives the profile reviews screen its paged reviews and sends analytics events for taps.
 * reviewsPager pages the reviews of profileId and must first be read after profileId is set.
 * reviews instead pages by each value from the session's authTokenFlow. Both flows are cached in
 * viewModelScope, so new collectors share pages already loaded instead of starting over.
 */
package com.galdemex.profile.main.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import auth.Session
import com.galdemex.base.models.profile.ProfileReview
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import profile3.ClickedItem
import profile3.ProfileType
import profile3.ReviewAnalytics

class ProfileReviewsViewModel @Inject constructor(
    private val repository: ProfileReviewsRepository,
    private val analytics: ReviewAnalytics,
    private val userAccountInfo: Session,
) : ViewModel() {

    /**
     * Empty until the screen sets it. trackReviewTap reads it on every call, but reviewsPager
     * reads it only once.
     */
    var profileId: String = ""

    // Created on first access, using the profileId set at that moment
    val reviewsPager: Flow<PagingData<ProfileReview>> by lazy {
        // The flag passed here is true, while reviews passes false.
        repository.pagingData(profileId, true).cachedIn(viewModelScope)
    }

    // Restarts paging whenever userAccountInfo emits a new value
    val reviews: Flow<PagingData<ProfileReview>> = userAccountInfo.authTokenFlow.flatMapLatest {
        repository.pagingData(it, false)
    }.cachedIn(viewModelScope)

    /**
     * Uses the stored profileId, whereas trackReview takes the profile id as an argument.
     */
    fun trackReviewTap(profileType: ProfileType, clickedItem: ClickedItem, review: ProfileReview) {
        analytics.trackProfileItemClicked(
            profileType = profileType,
            profileId = profileId,
            consumableId = review.consumableId,
            reviewId = review.id,
            reviewText = review.reviewText,
            rating = review.rating,
            item = clickedItem
        )
    }

    fun trackReview(profileId: String, review: ProfileReview) {
        analytics.trackReviewClicked(
            profileId = profileId,
            consumableId = review.consumableId,
            reviewId = review.id,
            reviewText = review.reviewText,
            rating = review.rating
        )
    }
}
