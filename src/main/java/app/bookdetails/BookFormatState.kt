/*
 * Derives what one format button (audiobook or e‑book) shows on the details screen from the format
 * entity, its restriction, connectivity and download states. Both the status text and the
 * downloaded check depend on whether the format exists and is released.
 */
package app.bookdetails

import android.content.Context
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.ui.R

/** State for one book format (audio or e‑book): availability, status text, and player/download intent. */
class BookFormatState(
    val draroZo: DraroZo,
    private val isConnected: Boolean,
    private val formatRestriction: BlockViewState.FormatRestriction,
    private val format: BookFormatEntity?,
    private val downloadStates: List<ConsumableFormatDownloadState>,
) {
    /**
     * Playable only if the format is known to be released and is neither geo-restricted nor
     * locked. A null format is never playable.
     */
    private fun isAvailableToPlay() =
        format?.isReleased == true && !formatRestriction.isGeoRestricted && !formatRestriction.isLocked

    fun getStatusText(context: Context): String =
        when {
            // Being released takes precedence. An unreleased but known format shows its release
            // date, or an empty string if it has none.
            format?.isReleased == true ->
                if (draroZo.isAudioBook()) {
                    context.getString(R.string.listen)
                } else if (draroZo.isEbookBook()) {
                    context.getString(R.string.label_read)
                } else {
                    ""
                }
            format != null -> format.releaseDate.orEmpty()
            else -> ""
        }

    /**
     * True when this format's own download state reports downloaded. Otherwise it is true whenever
     * the device is online and the format is playable, even with nothing downloaded.
     */
    fun isDownloaded() =
        (draroZo.isEbookBook() && downloadStates.eBookState()?.isDownloaded() == true) ||
            (draroZo.isAudioBook() && downloadStates.audioState()?.isDownloaded() == true) ||
            (isConnected && isAvailableToPlay())

    fun hasFormat() = format != null
}
