package com.galdemex.profile.main

import androidx.navigation.NavDirections
import profile.navigation.ProfileDestinations

/**
 * Only delegates to ProfileDestinations, so the profile screens do not depend on the destination
 * ids directly.
 */
class ProfileNavDirections private constructor() {

    companion object {
        fun openHome(): NavDirections =
            ProfileDestinations.openHome()

        fun openLibrary(): NavDirections =
            ProfileDestinations.openLibrary()

        fun openSettings(): NavDirections =
            ProfileDestinations.openSettings()

        /**
         * A null profileId is passed through unchanged; ProfileDestinations decides what null
         * opens.
         */
        fun openPublicProfile(profileId: String? = null): NavDirections =
            ProfileDestinations.openPublicProfile(profileId)

        fun openUserReviews(profileId: String? = null): NavDirections =
            ProfileDestinations.openUserReviews(profileId)

        fun openFollowers(): NavDirections =
            ProfileDestinations.openFollowers()

        fun openFollowing(): NavDirections =
            ProfileDestinations.openFollowing()

        fun openBadges(): NavDirections =
            ProfileDestinations.openBadges()

        /**
         * Unlike openUserReviews, this requires a non-null profileId.
         */
        fun openProfileReviews(profileId: String): NavDirections =
            ProfileDestinations.openProfileReviews(profileId)

        fun openPrivacy(): NavDirections =
            ProfileDestinations.openPrivacy()
    }
}
