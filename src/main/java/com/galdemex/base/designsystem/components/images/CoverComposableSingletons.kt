package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.components.util.createSampleCover
import com.galdemex.base.designsystem.components.util.sampleCoverResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.consumable.emptyConsumable
import com.galdemex.base.models.download.DownloadState

// Shared composable lambdas used by the cover composables in Cover.kt.
internal object CoverComposableSingletons {

    /**
     * Shared empty slot that ignores its CoverSlotInfo and draws nothing.
     */
    val lambda1: @Composable (CoverSlotInfo) -> Unit = { _ -> }

    /**
     * Shows a portrait sample cover at medium size inside a Surface. One AspectRatio feeds both
     * createSampleCover and sampleAirResource, so the image and its sample resource match.
     */
    val lambda2: @Composable () -> Unit = {
        val airRatio = AspectRatio.Portrait
        Surface {
            Cover(
                createSampleCover(airRatio),
                null,
                GaldemexThemeTokens.spaces.coverSizes.medium,
                gz.a_2.c(ConsumableFormat.ABook),
                f1_2.v(
                    yh.h_2.a(Modifier, GaldemexThemeTokens.spaces.padding),
                    GaldemexThemeTokens.spaces.coverSizes.medium
                ),
                ConsumableMetadata(
                    emptyConsumable(),
                    DownloadState.DOWNLOADED,
                    true,
                ),
                sampleAirResource = sampleCoverResource(airRatio),
            )
        }
    }

    /**
     * Large cover with no image and no sample resource. It has no Surface of its own; lambda4
     * supplies one.
     */
    val lambda3: @Composable () -> Unit = {
        Cover(
            null,
            null,
            GaldemexThemeTokens.spaces.coverSizes.large,
            gz.a_2.c(ConsumableFormat.ABook),
            yh.h_2.a(Modifier, GaldemexThemeTokens.spaces.padding),
            ConsumableMetadata(
                emptyConsumable(),
                DownloadState.DOWNLOADED,
                true,
            ),
            sampleAirResource = null,
        )
    }

    val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }

    val lambda5: @Composable (Modifier) -> Unit = {
        Column {
            // Sample content for linkedLibrary; the click handler does nothing.
            Button(onClick = {}, headline = "This is a button")
        }
    }

    val lambda6: @Composable (CoverOverlayInfo) -> Unit = { _ -> }

    /**
     * Large CustomContentCover using lambda5 as linkedLibrary and an empty bottom overlay; lambda8
     * wraps it in a Surface.
     */
    val lambda7: @Composable () -> Unit = {
        CustomContentCover(
            coverSize = GaldemexThemeTokens.spaces.coverSizes.large,
            consumableFormats = gz.a_2.c(ConsumableFormat.ABook),
            modifier = f1_2.v(
                yh.h_2.a(Modifier, GaldemexThemeTokens.spaces.padding),
                GaldemexThemeTokens.spaces.coverSizes.large
            ),
            linkedLibrary = lambda5,
            bottomOverlay = lambda6,
        )
    }

    val lambda8: @Composable () -> Unit = { Surface(content = lambda7) }
}
