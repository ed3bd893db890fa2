/*
 * Bundles the sizing inputs for a cover container; applyCoverConstraints reads size, aspectRatio
 * and the calculated height or width to set the cover's constraint dimensions.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.ConsumableFormat
import kotlinx.collections.immutable.ImmutableSet

data class CoverContainerParams(
    val size: Dp,
    val aspectRatio: AspectRatio?,
    val calculatedHeight: Int?,
    val calculatedWidth: Int?,
    val formats: ImmutableSet<ConsumableFormat>,
    val overlayColor: Color?,
    val customShape: Shape?,
)
