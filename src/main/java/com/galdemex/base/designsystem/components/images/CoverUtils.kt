/*
 * Turns cover data into layout and badge decisions: one helper sets ConstraintLayout width and
 * height from CoverContainerParams, and the other maps consumable metadata to a status badge.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.download.DownloadState

fun ConstrainScope.applyCoverConstraints(coverContainerParams: CoverContainerParams) {
    // Squared uses size for both edges. For landscape and portrait, size fixes one edge and the
    // other comes from the calculated value in dp: calculatedHeight 90 gives a height of 90.dp,
    // and null falls back to wrap content.
    when (coverContainerParams.aspectRatio) {
        AspectRatio.Squared -> {
            width = Dimension.value(coverContainerParams.size)
            height = Dimension.value(coverContainerParams.size)
        }
        AspectRatio.Landscape -> {
            width = Dimension.value(coverContainerParams.size)
            height =
                coverContainerParams.calculatedHeight?.let {
                    Dimension.value(it.dp)
                } ?: Dimension.wrapContent
        }
        AspectRatio.Portrait -> {
            width =
                coverContainerParams.calculatedWidth?.let {
                    Dimension.value(it.dp)
                } ?: Dimension.wrapContent
            height = Dimension.value(coverContainerParams.size)
        }
        null -> {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}

/**
 * The checks run in priority order, so a locked item reports Locked even if it is also
 * geo-restricted or downloaded; with none of the three conditions met there is no badge.
 */
fun ConsumableMetadata.toCoverBadge(): CoverStatus? =
    when {
        locked -> CoverStatus.Locked
        geoRestricted -> CoverStatus.GeoRestricted
        downloadState == DownloadState.DOWNLOADED -> CoverStatus.Downloaded
        else -> null
    }
