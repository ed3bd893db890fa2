/*
 * Bundles a profile id, whether it is the user's own profile, and an integer item type.
 */
package com.galdemex.base.uicomponents.review

data class OnProfileContent(
  val profileId: String,
  val isUserProfile: Boolean,
  val clickedItemType: Int
)
