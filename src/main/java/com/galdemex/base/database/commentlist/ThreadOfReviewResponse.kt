/*
 * Bundles one review thread: its comments, the review, reactions to the review, its book and its
 * comments, profile details and reported statuses, with every field defaulted.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep
import com.galdemex.base.database.reviews.ProfileDetails
import com.galdemex.base.database.reviews.ReactionObject
import com.galdemex.base.database.reviews.ReportedStatusObject
import com.galdemex.base.database.reviews.Review

@Keep
data class ThreadOfReviewResponse(
    val threadComments: CommentsResponse = CommentsResponse(),
    val threadReview: Review = Review(),
    val reviewProfileDetails: List<ProfileDetails> = emptyList(),
    val reviewReactions: List<ReactionObject> = emptyList(),
    val reviewBookReactions: List<ReactionObject> = emptyList(),
    val commentsReactions: List<LikeReactionObject> = emptyList(),
    val profileDetails: List<ProfileDetails> = emptyList(),
    val hasClientReported: List<ReportedStatusObject> = emptyList()
)
