/*
 * Hands each paging snapshot to the reviews adapter, skipping it while no adapter is set.
 */
package com.galdemex.profile.main

import androidx.paging.PagingData
import com.galdemex.base.models.profile.ProfileReview

internal suspend fun ProfileFragment.collectReviews(pagingData: PagingData<ProfileReview>) {
    reviewsAdapter?.submitData(pagingData)
}
