/*
 * Consumes a profile UI event; a load that finished without error refreshes the page and marks the
 * profile loaded.
 */
package com.galdemex.profile.main

import com.galdemex.base.util.ConsumableEvent

class ProfileUiModelObserver(
    private val fragment: ProfileFragment,
) : (ConsumableEvent<ProfileUIModel>?) -> Unit {

    override fun invoke(consumableEvent: ConsumableEvent<ProfileUIModel>?) {
        // Null events and a null consume result are ignored.
        consumableEvent?.consume()?.let {
            if (!it.isError && !it.isLoading) {
                fragment.profilePageViewModel.refreshProfile()
                fragment.profilePageViewModel.onProfileLoaded()
            }
        }
    }

}
