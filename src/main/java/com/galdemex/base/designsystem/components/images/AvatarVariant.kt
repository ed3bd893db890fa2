/*
 * Selects Avatar's look: Kids forces the balloons icon and hides any image.
 */
package com.galdemex.base.designsystem.components.images

enum class AvatarVariant {
    Default,
    Kids,
}
