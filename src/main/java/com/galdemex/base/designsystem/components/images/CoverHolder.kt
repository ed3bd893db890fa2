package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.ImmutableSet

/**
 * Only coverEntity, contentDescription, preferredSize, formats and downloadStateContent lack
 * defaults. Both forced states default to false and overlayColor to Unspecified.
 */
data class CoverHolder(
    val coverEntity: CoverEntity?,
    val contentDescription: String?,
    val preferredSize: Dp,
    val formats: ImmutableSet<ConsumableFormat>,
    val consumableMetadata: ConsumableMetadata? = null,
    val onClick: (() -> Unit)? = null,
    val previewImage: Int? = null,
    val forceErrorState: Boolean = false,
    val forceLoadingState: Boolean = false,
    val overlayColor: Color = Color.Unspecified,
    val enabled: Boolean = true,
    val downloadStateContent: @Composable (DownloadStateContentParams) -> Unit,
) : StartDetail {

    @Composable
    override fun render(modifier: Modifier) {
        // Every field is forwarded; an unspecified overlay leaves the theme's overlay in place and
        // a forced error or loading state shows the placeholder. Only the caller's modifier is
        // extended, with recomposeHighlighter, before it is passed on, so any modifiers the row
        // supplies still apply.
        CoverWithDownloadAndStatus(
            coverEntity = coverEntity,
            description = contentDescription,
            size = preferredSize,
            formats = formats,
            modifier = modifier.recomposeHighlighter(),
            consumableMetadata = consumableMetadata,
            onClick = onClick,
            overlay = overlayColor.takeIf { it != Color.Unspecified },
            placeholderResId = previewImage,
            showPlaceholder = forceErrorState || forceLoadingState,
            enabled = enabled,
            downloadStateContent = downloadStateContent,
        )
    }
}
