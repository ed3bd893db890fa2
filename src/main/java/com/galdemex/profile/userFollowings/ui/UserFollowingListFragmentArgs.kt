/*
 * Carries the optional profileId argument for the followings list screen and rebuilds it from a
 * navigation Bundle. Equality, hashing and the text form depend on profileId alone.
 */
package com.galdemex.profile.userFollowings.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserFollowingListFragmentArgs(
    val profileId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserFollowingListFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel its values with this class's
            // loader.
            bundle.classLoader = UserFollowingListFragmentArgs::class.java.classLoader
            return UserFollowingListFragmentArgs(
                profileId =
                if (bundle.containsKey("profileId")) {
                    bundle.getString("profileId")
                } else {
                    null
                }
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserFollowingListFragmentArgs) {
            return false
        }
        if (profileId != other.profileId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null maps to 0, consistent with equals treating two null profileIds as equal.
        return profileId?.hashCode() ?: 0
    }

    override fun toString() = "UserFollowingListFragmentArgs(profileId=$profileId)"
}
