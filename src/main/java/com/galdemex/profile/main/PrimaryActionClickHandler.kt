/*
 * Primary-action callback that asks the profile page view model to refresh.
 */
package com.galdemex.profile.main

class PrimaryActionClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.profilePageViewModel.refreshProfile()
    }
}
