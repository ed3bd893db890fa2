/*
 * Renders the cover status-and-progress overlay for one ConsumableMetadata, reading the cover size
 * and the download progress from shared states. The outer composable calls CoverStatusAndProgress
 * with fixed choices: the download is shown, there is no global play button and no cover status.
 * It also supplies a download slot in which a nested DownloadStateContent draws
 * CoverDownloadProgress.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.CoverStatusAndProgress
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.images.StatusAndProgressContentParams
import com.galdemex.base.models.ConsumableMetadata

class StatusAndProgressContent(
    private val metadata: ConsumableMetadata,
    private val coverHeightState: MutableState<Dp>,
    private val progressState: MutableState<Float>
) {
    @Composable
    fun StatusAndProgressContent(statusAndProgressContent: StatusAndProgressContentParams) {
        // Inside the download slot, this is the DownloadStateContentParams receiver that
        // CoverStatusAndProgress supplies, and it is passed straight on to the nested content.
        CoverStatusAndProgress(
            statusAndProgressContentParams = statusAndProgressContent,
            shouldShowCoverDownload = true,
            isFinished = metadata.isFinished,
            coverSize = coverHeightState.value,
            shouldShowGlobalPlayButton = false,
            coverStatus = null,
            downloadStateContent = {
                DownloadStateContent(
                    metadata,
                    progressState
                ).DownloadStateContent(this)
            }
        )
    }

    class DownloadStateContent(
        private val metadata: ConsumableMetadata,
        private val progressState: MutableState<Float>
    ) {
        @Composable
        fun DownloadStateContent(downloadStateContentParams: DownloadStateContentParams) {
            // The progress value is multiplied by 100 and cut to an Int, so 0.456 gives 45.6 and
            // then 45, while 1.0 gives 100.
            CoverDownloadProgress(
                downloadStateContentParams = downloadStateContentParams,
                downloadState = metadata.downloadState,
                progress = (progressState.value).times(100).toInt(),
                shouldShowDownloadStateProgressIndicator = true
            )
        }
    }
}
