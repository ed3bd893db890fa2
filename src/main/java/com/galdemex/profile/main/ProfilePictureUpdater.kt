package com.galdemex.profile.main

import timber.log.Timber

class ProfilePictureUpdater(
    private val fragment: ProfileFragment,
) {

    /**
     * Logs each emitted picture, then forwards it unchanged to the page view model.
     */
    internal suspend operator fun invoke(profilePicture: ProfilePicture) {
        Timber.a("profilePicture: %s", profilePicture)
        getProfilePageViewModelFor(fragment).setProfilePicture(profilePicture)
    }
}
