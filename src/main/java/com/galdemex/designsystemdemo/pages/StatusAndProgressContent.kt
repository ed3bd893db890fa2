package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dimens.Dimens
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.CoverStatusAndProgress
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.images.StatusAndProgressContentParams
import com.galdemex.base.models.ConsumableMetadata

class StatusAndProgressContent(
    private val metadata: ConsumableMetadata,
    private val coverHeightState: MutableState<Dimens>,
    private val progressState: MutableState<Float>
) {
    @Composable
    fun StatusAndProgressContent(statusAndProgressContent: StatusAndProgressContentParams) {
        // Read progress is always shown; cover height is read from state on each composition.
        CoverStatusAndProgress(
            metadata = statusAndProgressContent,
            showReadProgress = true,
            isFinished = metadata.isFinished,
            coverHeight = getCoverHeight(coverHeightState),
            false,
            null,
            progressContent = {
                DownloadStateContent(
                    metadata,
                    progressState
                ).DownloadStateContent(it)
            }
        )
    }

    /**
     * Shows the cover's download state with a progress taken from the shared Float state.
     */
    class DownloadStateContent(
        private val metadata: ConsumableMetadata,
        private val progressState: MutableState<Float>
    ) {
        @Composable
        fun DownloadStateContent(downloadStateContentParams: DownloadStateContentParams) {
            CoverDownloadProgress(
                metadata = downloadStateContentParams,
                downloadState = metadata.downloadState,
                downloadProgress = (getSliderValue(progressState)).times(100).toInt(),
                showDownloadedBackground = true
            )
        }
    }
}
