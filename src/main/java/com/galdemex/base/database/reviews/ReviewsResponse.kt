/*
 * Holds one page of reviews, its counts and a nextPageToken. The reviews list is mutable and
 * starts empty.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReviewsResponse(
    val reviews: MutableList<Review> = ArrayList(),
    val numOfReviews: Int = 0,
    val numOfNewReviews: Int = 0,
    val numOfReportedReviews: Int = 0,
    val nextPageToken: String = "",
)
