/*
 * Maps each profile option to a navigation call made through a destination-checked navigate, then
 * forwards the same event to the page view model.
 */
package com.galdemex.profile.main

import androidx.navigation.fragment.findNavController
import com.galdemex.base.util.navigateIfDestinationAllows as navigateTo
import app.profile.ProfileOptionType
import profile.navigation.ProfileDestinations

// Handles a profile option event, then reports it back to the view model as consumed.
internal fun consumeEvents(
    event: Any,
    fragment: ProfileFragment,
    model: ProfilePageViewModel
) {
    // The unchecked cast throws ClassCastException for any event that is not a ProfileOptionType.
    when (event as ProfileOptionType) {
        // A null user id reaches the reviews destination as an empty string.
        ProfileOptionType.MY_REVIEWS -> fragment.findNavController().navigateTo(
            ProfileFragmentDirections.actionToMyReviews(fragment.profileViewModel.userId ?: "")
        )

        ProfileOptionType.THINGS_I_FOLLOW -> fragment.findNavController().navigateTo(
            ProfileFragmentDirections.actionToThingsIFollow()
        )

        ProfileOptionType.LISTENING_GOALS -> fragment.findNavController().navigateTo(ProfileDestinations.openComposeDrareTra())
        ProfileOptionType.STATISTICS -> fragment.findNavController().navigateTo(
            ProfileFragmentDirections.actionToStatistics()
        )

        ProfileOptionType.BADGES -> fragment.findNavController().navigateTo(ProfileFragmentDirections.openAchievements())
        ProfileOptionType.YEARLY_REVIEW -> fragment.findNavController().navigateTo(ProfileDestinations.openYearlyReview())

        else -> Unit
    }
    // Runs for every option, including those with no navigation, after any navigation call has
    // returned.
    model.sendEvent(event)
}
