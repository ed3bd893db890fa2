/*
 * Builds navigation actions for the followings screen. Its only action opens a profile and passes
 * the profile id in the argument Bundle under the key "profileId".
 */
package com.galdemex.profile.userFollowings.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdemex.profile.R

/**
 * The private constructor means callers get actions only through the companion factory.
 */
class UserFollowingsFragmentDirections private constructor() {
  private data class OpenProfileFragmentFromFollowing(
    val profileId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openProfileFragmentFromFollowing

    /**
     * The getter builds a new Bundle on each read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("profileId", this.profileId)
      return result
    }
  }

  companion object {
    fun openProfileFragmentFromFollowing(profileId: String): NavDirections =
        OpenProfileFragmentFromFollowing(profileId)
  }
}
