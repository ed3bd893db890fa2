/*
 * Refresh callback: reloads the logged-in user, then tells the profile page view model to refresh.
 */
package com.galdemex.profile.main

class RefreshClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.profileViewModel.triggerLoggedInUserLoad()
        fragment.profilePageViewModel.onRefresh()
    }
}
