/*
 * Collects the profile view model's crop state while the fragment is at least started, handing
 * each value to a new CropperStateHandler.
 */
package com.galdemex.profile.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

class CropperStateObserver(
    private val fragment: ProfileFragment,
) {

    suspend operator fun invoke(
    ) {
        val profileViewModel = fragment.profileViewModel
        profileViewModel.profileCropState
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collectLatest {
                CropperStateHandler(fragment)(it)
            }
    }
}
