/*
 * Has the same shape as OnEditOptionsMenu, but its flags are named isUserProfile and isLiked
 * instead.
 */
package com.galdemex.base.uicomponents.review

import kotlinx.collections.immutable.ImmutableList

data class OnOptionsMenu(
  val commentId: String,
  val commentText: String,
  val isUserProfile: Boolean,
  val profileId: String,
  val isLiked: Boolean,
  val reactionList: ImmutableList<LikeViewState>
)
