package com.galdemex.profile.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdemex.profile.R
import profile.navigation.ProfileDestinations

/**
 * Delegates to ProfileDestinations where it has the route, so the profile screens do not depend on
 * the destination ids directly; the other routes are built here from their ids.
 */
class ProfileNavDirections private constructor() {

    companion object {
        fun openHome(): NavDirections =
            ActionOnlyNavDirections(R.id.openMain)

        fun openLibrary(): NavDirections =
            ActionOnlyNavDirections(R.id.openLibrary)

        fun openSettings(): NavDirections =
            ProfileDestinations.openProfileSettings()

        /**
         * A null profileId is passed through unchanged; the public profile screen decides what
         * null opens.
         */
        fun openPublicProfile(profileId: String? = null): NavDirections =
            withProfileId(R.id.publicProfileFragment, profileId)

        fun openUserReviews(profileId: String? = null): NavDirections =
            withProfileId(R.id.openReviews, profileId)

        fun openFollowers(): NavDirections =
            ProfileDestinations.openFollowersList(null)

        fun openFollowing(): NavDirections =
            ProfileDestinations.openListOfEntity(null)

        fun openBadges(): NavDirections =
            ProfileDestinations.openBadges()

        /**
         * Unlike openUserReviews, this requires a non-null profileId.
         */
        fun openProfileReviews(profileId: String): NavDirections =
            ProfileDestinations.openReviews(profileId)

        fun openPrivacy(): NavDirections =
            ProfileDestinations.openPrivacy()

        private fun withProfileId(id: Int, profileId: String?): NavDirections =
            object : NavDirections {
                override val actionId: Int = id
                override val arguments: Bundle = bundleOf("profileId" to profileId)
            }
    }
}
