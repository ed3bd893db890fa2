package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import kotlinx.collections.immutable.persistentSetOf

// Shared composable lambdas used by the cover composables in Cover.kt.
internal object CoverComposableSingletons {

    /**
     * Shared empty slot that ignores its DownloadStateContentParams and draws nothing.
     */
    val lambda1: @Composable (DownloadStateContentParams) -> Unit = { _ -> }

    /**
     * Shows a portrait sample cover at medium size inside a Surface. One AspectRatio feeds both
     * createSampleCover and placeholderResId, so the image and its sample resource match.
     */
    val lambda2: @Composable () -> Unit = {
        val airRatio = AspectRatio.Portrait
        Surface {
            CoverWithDownloadAndStatus(
                createSampleCover(airRatio),
                null,
                GaldemexThemeTokens.spaces.coverSizes.medium,
                persistentSetOf(ConsumableFormat.ABook),
                Modifier.padding(GaldemexThemeTokens.spaces.padding)
                    .size(GaldemexThemeTokens.spaces.coverSizes.medium),
                ConsumableMetadata(
                    emptyConsumable(),
                    DownloadState.DOWNLOADED,
                    true,
                ),
                placeholderResId = sampleCoverResource(airRatio),
            )
        }
    }

    /**
     * Large cover with no image and no placeholder resource. It has no Surface of its own; lambda4
     * supplies one.
     */
    val lambda3: @Composable () -> Unit = {
        CoverWithDownloadAndStatus(
            null,
            null,
            GaldemexThemeTokens.spaces.coverSizes.large,
            persistentSetOf(ConsumableFormat.ABook),
            Modifier.padding(GaldemexThemeTokens.spaces.padding),
            ConsumableMetadata(
                emptyConsumable(),
                DownloadState.DOWNLOADED,
                true,
            ),
            placeholderResId = null,
        )
    }

    val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }

    val lambda5: @Composable (Modifier) -> Unit = {
        Column {
            // Sample content for the cover; the click handler does nothing.
            Button(onClick = {}, text = "This is a button")
        }
    }

    val lambda6: @Composable (StatusAndProgressContentParams) -> Unit = { _ -> }

    /**
     * Large CustomContentCover using lambda5 as content and an empty status overlay; lambda8
     * wraps it in a Surface.
     */
    val lambda7: @Composable () -> Unit = {
        CustomContentCover(
            size = GaldemexThemeTokens.spaces.coverSizes.large,
            formats = persistentSetOf(ConsumableFormat.ABook),
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.padding)
                .size(GaldemexThemeTokens.spaces.coverSizes.large),
            content = lambda5,
            statusAndProgressContent = lambda6,
        )
    }

    val lambda8: @Composable () -> Unit = { Surface(content = lambda7) }
}
