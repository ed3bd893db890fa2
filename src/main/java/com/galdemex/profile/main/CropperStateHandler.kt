/*
 * Reacts to a cropper result by logging it and, only when the crop succeeded, asking the profile
 * page view model to refresh.
 */
package com.galdemex.profile.main

import com.galdemex.profile.cropper.CropperUIModel
import timber.log.Timber

class CropperStateHandler(
    private val fragment: ProfileFragment,
) {

    internal suspend operator fun invoke(cropperState: CropperUIModel) {
        Timber.d("cropperUIModel: %s", cropperState)
        if (cropperState.isSuccess) {
            fragment.profilePageViewModel.refreshProfile()
        }
    }
}
