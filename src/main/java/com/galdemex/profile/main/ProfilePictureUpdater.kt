/*
 * Logs a changed profile picture and passes it on to the profile page view model.
 */
package com.galdemex.profile.main

import timber.log.Timber

class ProfilePictureUpdater(
    private val fragment: ProfileFragment,
) {

    internal suspend operator fun invoke(profilePicture: ProfilePicture) {
        Timber.d("profilePicture: %s", profilePicture)
        fragment.profilePageViewModel.onProfilePictureChanged(profilePicture)
    }
}
