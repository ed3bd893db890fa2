/*
 * Builds the offline-download row from a format's download state. The label, enablement,
 * activation and the DownloadIconHolder state and progress all derive from downloadState.
 * resolveText then appends a parenthesised file size, formatted on first use and cached in
 * fileSizeText, to the resolved label.
 */
package app.norraren

import android.content.Context
import android.text.format.Formatter
import com.galdemex.base.designsystem.components.images.DownloadIconHolder
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.isDownloadEnabled
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource

/**
 * Shown only when isDownloadable is true and isFromPlayer is false, and activated only in the
 * DOWNLOADED state. downloadSizeInBytes defaults to null and isLoading defaults to false.
 */
data class DownloadViewState(
    val consumableFormatDownloadState: ConsumableFormatDownloadState,
    val isPreviewModeOn: Boolean,
    val isGeoRestricted: Boolean,
    val isReleased: Boolean,
    val isDownloadable: Boolean,
    val isInternetAvailable: Boolean,
    val isLocked: Boolean,
    val downloadSizeInBytes: Long? = null,
    val isLoading: Boolean = false,
    val isFromPlayer: Boolean,
) : ZalvaRexItem(
    textSource = when (consumableFormatDownloadState.downloadState) {
        DownloadState.NOT_DOWNLOADED -> StringSource(stringResId = R.string.make_offline)
        /**
         * QUEUED and DOWNLOADING share one parametric label filled with pct() as text; for
         * example, a pct() of 42 gives the argument "42".
         */
        DownloadState.QUEUED, DownloadState.DOWNLOADING -> StringSource(
            R.string.downloading_parametric,
            arrayOf(consumableFormatDownloadState.pct().toString()),
        )

        DownloadState.DOWNLOADED -> StringSource(stringResId = R.string.remove_offline)
        DownloadState.ERROR -> StringSource(stringResId = R.string.acc_download_button_has_failed)
    },
    isEnabled = isDownloadEnabled(
        isDownloaded = consumableFormatDownloadState.downloadState == DownloadState.DOWNLOADED,
        isGeoRestricted = isGeoRestricted,
        isPreviewModeOn = isPreviewModeOn,
        isInternetAvailable = isInternetAvailable,
        isReleased = isReleased,
        isLocked = isLocked,
    ),
    isDisplayed = isDownloadable && !isFromPlayer,
    isActivated = consumableFormatDownloadState.downloadState == DownloadState.DOWNLOADED,
    detailHolder = DownloadIconHolder(
        state = consumableFormatDownloadState.downloadState,
        progress = consumableFormatDownloadState.percentageDownloaded,
    ),
) {
    // An empty value means the size has not been formatted yet. It stays empty for states other
    // than DOWNLOADED and NOT_DOWNLOADED, so those states re-check it on every call.
    private var fileSizeText: String = ""

    override fun resolveText(context: Context): String {
        val appRes = textSource.resolveWith(context)

        // trim drops the trailing space when there is no size text, giving just the label instead
        // of something like "label (12 MB)".
        return "$appRes ${formatFileSizeText(context)}".trim()
    }

    // The size text is formatted once and then reused
    private fun formatFileSizeText(context: Context): String {
        // Formatting is skipped when the text is already cached or no size is known.
        if (fileSizeText.isEmpty() && downloadSizeInBytes != null) {
            // The size is shown only before a download starts or after it completes, not while
            // queued, downloading or failed.
            if (consumableFormatDownloadState.downloadState == DownloadState.DOWNLOADED
                || consumableFormatDownloadState.downloadState == DownloadState.NOT_DOWNLOADED
            ) {
                fileSizeText =
                    "(${Formatter.formatFileSize(context, downloadSizeInBytes)})"
            }
        }
        return fileSizeText
    }
}
