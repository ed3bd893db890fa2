package com.galdemex.profile.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.h_2

class ProfilePictureObserver(
    private val fragment: ProfileFragment,
) {

    suspend operator fun invoke(
    ) {
        val profileViewModel = getProfileViewModelFor(fragment)
        // Collects only while the fragment is at least STARTED; collectLatest cancels an
        // unfinished update when a newer picture arrives.
        h_2.z(profileViewModel.profilePictureFlow())
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collectLatest {
                ProfilePictureUpdater(fragment)(it)
            }
    }
}
