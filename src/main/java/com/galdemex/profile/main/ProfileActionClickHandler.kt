/*
 * Callback forwarding an edit-profile selection to the profile page view model.
 */
package com.galdemex.profile.main

class ProfileActionClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.profilePageViewModel.onEditProfileSelected()
    }
}
