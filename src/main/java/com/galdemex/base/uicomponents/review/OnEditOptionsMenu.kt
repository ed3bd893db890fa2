/*
 * Carries one comment's ids, text, ownership flag, reaction flag and reaction list as a single
 * value.
 */
package com.galdemex.base.uicomponents.review

import kotlinx.collections.immutable.ImmutableList

/**
 * The ImmutableList blocks adding or removing entries, but each LikeViewState inside can still
 * have its count and userReacted changed.
 */
data class OnEditOptionsMenu(
  val commentId: String,
  val commentText: String,
  val isCurrentUser: Boolean,
  val profileId: String,
  val userReacted: Boolean,
  val reactionList: ImmutableList<LikeViewState>
)
