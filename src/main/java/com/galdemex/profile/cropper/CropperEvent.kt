/*
 * Events that the cropper UI model queues for the view to act on.
 */
package com.galdemex.profile.cropper

enum class CropperEvent {
    CLOSE_DOWN_CROPPER_VIEW,
}
