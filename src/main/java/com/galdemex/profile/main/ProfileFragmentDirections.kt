/*
 * Maps each action on the profile screen to a NavDirections value. Some are bare action ids from
 * this module's R, and the rest come from ProfileDestinations. The private constructor leaves only
 * the companion functions usable.
 */
package com.galdemex.profile.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdemex.profile.R
import profile.navigation.ProfileDestinations

class ProfileFragmentDirections private constructor() {

    companion object {
        fun actionOpenUserNameInput(): NavDirections = ActionOnlyNavDirections(R.id.openUserNameInput)

        /**
         * Null is passed on to ProfileDestinations, which then builds the route without a specific
         * entity.
         */
        fun openFollowers(): NavDirections = ProfileDestinations.openFollowersList(null)

        /**
         * Returns the same route as actionToThingsIFollow.
         */
        fun openFollowing(): NavDirections = ProfileDestinations.openListOfEntity(null)

        fun openStats(): NavDirections = ProfileDestinations.openMyStatistics()

        fun openAchievements(): NavDirections = ProfileDestinations.openBadges()

        fun actionProfileFragmentToEditProfileFragment(): NavDirections = ProfileDestinations.openProfileSettings()

        fun openPremium(): NavDirections = ActionOnlyNavDirections(R.id.openPremium)

        /**
         * Built from R.id.openVelneRelPage, not from a destination with a matching name.
         */
        fun openSubscription(): NavDirections = ActionOnlyNavDirections(R.id.openVelneRelPage)

        fun openPrivacy(): NavDirections = ProfileDestinations.openPrivacy()

        fun openLibrary(): NavDirections = ActionOnlyNavDirections(R.id.openLibrary)

        /**
         * The only direction here that needs an argument; the profile id is forwarded to the
         * reviews route.
         */
        fun actionToMyReviews(profileId: String): NavDirections = ProfileDestinations.openReviews(profileId)

        fun actionToThingsIFollow(): NavDirections = ProfileDestinations.openListOfEntity(null)

        /**
         * Duplicates openStats and returns the same destination.
         */
        fun actionToStatistics(): NavDirections = ProfileDestinations.openMyStatistics()
    }
}
