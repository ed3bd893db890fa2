/*
 * Collects saved profile pictures while the fragment is at least started and passes each to a new
 * ProfilePictureUpdater.
 */
package com.galdemex.profile.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ProfilePictureObserver(
    private val fragment: ProfileFragment,
) {

    suspend operator fun invoke(
    ) {
        val profileViewModel = fragment.profileViewModel
        // filterNotNull runs before the lifecycle gate, so null pictures never reach the updater;
        // collectLatest cancels an unfinished update when a newer picture arrives.
        profileViewModel.savedProfilePic.filterNotNull()
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collectLatest {
                ProfilePictureUpdater(fragment)(it)
            }
    }
}
