/*
 * Reads the follower list screen's optional profileId argument from a navigation Bundle into an
 * immutable args object.
 */
package com.galdemex.profile.followers.ui

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class FollowerListFragmentArgs(
    val profileId: String? = null,
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object FollowerListArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowerListFragmentArgs {
            bundle.classLoader = FollowerListFragmentArgs::class.java.classLoader
            val __profileId : String?
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getString("profileId")
            } else {
                __profileId = null
            }
            return FollowerListFragmentArgs(
                __profileId
            )
        }
    }
}
