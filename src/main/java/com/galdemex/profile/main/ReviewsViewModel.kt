/*
 * Exposes the paged reviews flow for the reviews screen, built once when the view model is
 * created.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.galdemex.base.models.profile.ProfileReview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    getReviewsUseCase: GetReviewsUseCase
) : ViewModel() {



    /**
     * Only isPublicReviews is set, to false, and profileId keeps its default.
     */
    val reviews: Flow<PagingData<ProfileReview>> =
        getReviewsUseCase.getReviews(GetReviewsUseCase.Params(isPublicReviews = false))

}
