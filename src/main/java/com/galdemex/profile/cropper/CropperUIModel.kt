/*
 * Immutable cropper screen state: loading and success flags, error text (empty by default, not
 * null), queued events and the chosen picture.
 */
package com.galdemex.profile.cropper

import com.galdemex.profile.main.ProfilePicture

data class CropperUIModel(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = "",
    val events: List<CropperEvent> = emptyList(),
    val profilePicture: ProfilePicture? = null
)
