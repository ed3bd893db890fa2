/*
 * Builds the navigation action that opens a profile from the follower list, packing the chosen
 * profile id into the argument bundle under the profileId key.
 */
package com.galdemex.profile.followers.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdemex.profile.R

internal class FollowerFragmentDirections private constructor() {
    private data class OpenProfileFragmentFromFollower(
        val profileId: String
    ) : NavDirections {
        override val actionId: Int = R.id.openProfileFragmentFromFollower

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no caller shares one
                // instance.
                val result = Bundle()
                result.putString("profileId", this.profileId)
                return result
            }
    }

    companion object {
        fun openProfileFragmentFromFollower(profileId: String): NavDirections =
                OpenProfileFragmentFromFollower(profileId)
    }
}
