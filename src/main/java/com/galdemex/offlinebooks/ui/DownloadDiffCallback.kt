/*
 * Compares old and new download lists for the adapter. Rows count as the same book when audioId
 * matches, and their contents match only when the whole items are equal. When the download
 * percentage moved, the DOWNLOAD_CHANGED payload lets the adapter update just the progress.
 */
package com.galdemex.offlinebooks.ui

import androidx.recyclerview.widget.DiffUtil
import app.bookui.BookItemChange
import app.downloads.BookInDownloadList
import com.galdemex.base.models.download.audioState
import timber.log.Timber

class DownloadDiffCallback : DiffUtil.ItemCallback<BookInDownloadList>() {

    override fun areContentsTheSame(oldItem: BookInDownloadList, newItem: BookInDownloadList): Boolean {
        // Logs the old and new audio states on each content check, so download diffs can be traced
        // in debug logs.
        Timber.d(
            "%s==%s",
            oldItem.bookInList.consumableFormatDownloadStates.audioState(),
            newItem.bookInList.consumableFormatDownloadStates.audioState(),

        )
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: BookInDownloadList,
        newItem: BookInDownloadList
    ): Boolean {
        return oldItem.audioId == newItem.audioId
    }

    /**
     * Returning null gives the adapter an empty payload list, which makes it do a full rebind of
     * the row.
     */
    override fun getChangePayload(oldItem: BookInDownloadList, newItem: BookInDownloadList) =
        when {
            isDownloadChanged(oldItem, newItem) -> BookItemChange.DOWNLOAD_CHANGED
            else -> null
        }

    private fun isDownloadChanged(oldItem: BookInDownloadList, newItem: BookInDownloadList) =
        oldItem.isDownloadPercentageChanged(newItem)
}
