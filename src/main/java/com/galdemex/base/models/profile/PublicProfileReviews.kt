/*
 * Pairs a list of profile reviews with a next-page token string.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class PublicProfileReviews(
    val publicReviews: List<ProfileReview> = emptyList(),
    val nextPageToken: String = ""
)
