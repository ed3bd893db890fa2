/*
 * Holds one reaction's id, optional type, running count and whether the user reacted.
 */
package com.galdemex.base.uicomponents.review

/**
 * Because count and userReacted are var, changing them in place also changes equals and hashCode.
 */
data class LikeViewState(
    val id: Int,
    val reactionType: Int?,
    var count: Int,
    var userReacted: Boolean
)
