/*
 * Defines the callbacks a comment list sends for user actions: profile taps, like toggles with the
 * item position, and review and comment updates with a deletion flag. It also covers reaction
 * changes, and the last three carry a Like list.
 */
package com.galdemex.bookreviews.comments.features.commentList

import com.galdemex.base.database.commentlist.Like

interface CommentActionListener {

    fun onProfileClicked(reviewId: String, bookId: String)
    fun onLikeToggled(reviewId: String, reviewIsLiked: Boolean, position: Int)
    fun onReviewUpdated(
        bookId: String,
        reviewId: String,
        isReview: Boolean,
        profileId: String,
        shouldDeleteMessage: Boolean,
        mediaGenres: List<Like>
    )

    fun onCommentUpdated(
        bookId: String,
        edittext: String,
        isReview: Boolean,
        profileId: String,
        shouldDeleteMessage: Boolean,
        mediaGenres: List<Like>
    )

    fun onReactionsChanged(reviewId: String, chips: List<Like>)
}
