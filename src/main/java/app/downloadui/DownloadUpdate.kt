package app.downloadui

import com.galdemex.base.models.network.Status

/**
 * Progress and status of one download destination, tagged with its origin.
 */
data class DownloadUpdate(
    val destination: String,
    var progress: Int,
    var status: Status,
    val downloadContextOrigin: DownloadOrigin
)
