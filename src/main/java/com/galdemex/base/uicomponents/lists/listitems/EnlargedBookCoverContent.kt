package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.ImmutableMap

/** Book cover for enlarged layout, always shown as not downloaded. */
@Composable
internal fun EnlargedBookCoverContent(
    entity: CoverEntity?,
    metadata: ConsumableMetadata,
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo>,
    scale: Float,
) {
    // A null entity is replaced with a placeholder CoverEntity, so CoverWithDownloadAndStatus
    // always receives a non-null cover.
    val coverEntity = entity ?: CoverEntity("")
    // The download state is forced to NOT_DOWNLOADED whatever metadata carries, and only the keys
    // of formats are passed on.
    CoverWithDownloadAndStatus(
        coverEntity = coverEntity,
        null,
        size = scale.dp,
        formats = formats.keys,
        consumableMetadata = metadata.copy(downloadState = DownloadState.NOT_DOWNLOADED),
        downloadStateContent = {},
    )
}
