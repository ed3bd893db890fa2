/*
 * Holds one review's data as one immutable value: rating, like and comment counts, author names
 * and picture, text, status flags and two EmotionChipViewState lists.
 */
package com.galdemex.base.uicomponents.review

import kotlinx.collections.immutable.ImmutableList

/**
 * Every property is val, so a change such as toggling isExpanded needs copy(); pictureUrl and
 * userName may be null while firstName and lastName may not, and createdAt is kept as plain text.
 */
data class OriginalReviewViewState(
    val rating: Int,
    val numberOfLikes: Int,
    val numberOfComments: Int,
    val userReacted: Boolean,
    val isCurrentUser: Boolean,
    val didUserComment: Boolean,
    val reviewText: String,
    val createdAt: String,
    val pictureUrl: String?,
    val reviewId: String,
    val profileId: String,
    val userName: String?,
    val firstName: String,
    val lastName: String,
    val reviewSourceType: Int,
    val reviewContentStatus: String,
    val emotionList: ImmutableList<EmotionChipViewState>,
    val reactionList: ImmutableList<EmotionChipViewState>,
    val isExpanded: Boolean,
    val clientReported: Boolean
)
