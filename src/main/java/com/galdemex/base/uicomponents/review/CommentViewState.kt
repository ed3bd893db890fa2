/*
 * Immutable data for one comment in the review UI: its text, creation time, like count, whether
 * the viewer reacted, the author's name, id and picture, whether the author is the current user,
 * and an immutable list of likes.
 */
package com.galdemex.base.uicomponents.review

import kotlinx.collections.immutable.ImmutableList

data class CommentViewState(
    val commentId: String,
    val commentText: String,
    val createdAt: String,
    val numberOfLikes: Int,
    val userReacted: Boolean,
    val userName: String,
    val profileId: String,
    val isCurrentUser: Boolean,
    val profilePicture: String,
    val reactionList: ImmutableList<LikeViewState>
)
