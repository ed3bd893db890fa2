/*
 * Describes one download of a consumable format: progress, sizes, state text and what invoked it.
 */
package app.bookshelf.ui

import com.galdemex.base.models.utils.DraroZo
import consumable.InvocationSource

data class DownloadStateUiModel(
    val formatType: DraroZo,
    val percentageDownloaded: Int,
    val formattedDownloadedSize: String,
    val downloadState: String,
    val invokedBy: InvocationSource?,
    val display: Boolean?,
    val formattedSize: String?,
    val consumableTitle: String
) {

    /**
     * Fixed at construction; a null invokedBy or display prints as "null".
     */
    val description = "$formattedDownloadedSize, invokedBy: $invokedBy/display: $display"
}
