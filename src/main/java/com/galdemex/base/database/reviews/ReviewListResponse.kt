/*
 * Groups one review listing reply: a page of reviews, a single userReview, several reaction and
 * profile lists, report status objects and top emotions.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.galdemex.base.database.emotions.Emotions

/**
 * Gson reads the JSON key "reviews" into reviewResponse and "topBookEmotion" into topEmotions.
 * Every parameter has a default, so the class can be built with no arguments and unset fields
 * start empty.
 */
@Keep
data class ReviewListResponse(
    val id: Int = 0,
    @SerializedName(value = "reviews")
    val reviewResponse: ReviewsResponse = ReviewsResponse(),
    val userReview: Review = Review(),
    val userReviewReactions: List<ReactionObject> = emptyList(),
    val reviewsReactions: List<ReactionObject> = emptyList(),
    val userBookReactions: List<ReactionObject> = emptyList(),
    val bookReactions: List<ReactionObject> = emptyList(),
    val userProfileDetails: List<ProfileDetails> = emptyList(),
    val profileDetails: List<ProfileDetails> = emptyList(),
    val hasClientReported: List<ReportedStatusObject> = emptyList(),
    @SerializedName(value = "topBookEmotion")
    val topEmotions: Emotions = Emotions()
)
