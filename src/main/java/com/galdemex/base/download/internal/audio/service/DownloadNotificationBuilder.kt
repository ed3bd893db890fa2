/*
 * Builds the download service's notifications with one NotificationCompat builder, created on the
 * application context for the given channel. The progress, completed, failed and titled variants
 * all pass through buildNotificationWithOptions. That method sets every option on the shared
 * builder before building, so values from an earlier notification never carry into a later one.
 * For progress notifications, the downloads list is first reduced to an average percentage, a
 * title and an indeterminate flag.
 */
package com.galdemex.base.download.internal.audio.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.core.R
import com.google.android.exoplayer2.offline.Download

/**
 * Custom class for providing consumable download notifications from the DownloadService
 */
internal class DownloadNotificationBuilder(
    context: Context,
    channelId: String?,
) {
    companion object {
        /**
         * Marks a notification with no title, so buildNotificationWithOptions passes null instead
         * of looking up a string resource.
         */
        private const val NO_TITLE_STRING_ID = 0
    }

    /**
     * Reused by every build call; channelId must be non-null or construction throws.
     */
    private val notificationBuilder = NotificationCompat.Builder(context.applicationContext, channelId!!)

    fun buildNotificationWithTitle(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int,
    ): Notification =
        buildNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            titleStringId,
        )

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message An optional message to display on the notification.
     * @param downloads The downloads.
     * @return The notification.
     */
    fun buildDownloadProgressNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        downloads: List<Download>,
    ): Notification {
        var downloadsPercentage = 0f
        var downloadTaskCount = 0
        var allPercentagesUnknown = true
        var isDownloading = false
        var isRemoving = false
        var isMediaRequirementNeeded = false

        for (index in downloads.indices) {
            val download = downloads[index]
            // A download in state 5 only sets the removing flag and is left out of the progress
            // average.
            if (download.state == 5) {
                isRemoving = true
                continue
            }

            // Only states 7 and 2 count toward progress; downloads in any other state are skipped
            // here.
            if (download.state != 7 && download.state != 2) {
                continue
            }

            val downloadPercentage = download.percentDownloaded
            // A percentage of -1 is left out of the sum but still counted in downloadTaskCount, so
            // downloads at 60 and -1 average to 30.
            if (downloadPercentage != -1f) {
                downloadsPercentage += downloadPercentage
                allPercentagesUnknown = false
            }
            isMediaRequirementNeeded = isMediaRequirementNeeded or mediaRequirementNeeded(download)
            downloadTaskCount++
            isDownloading = true
        }

        val titleStringId: Int = getNotificationTitle(isDownloading, isRemoving)
        val progress: Int
        val progressIndeterminate: Boolean
        if (isDownloading) {
            // isDownloading means at least one download was counted, so downloadTaskCount is never
            // zero here; for example, 40 and 80 give 60.
            progress = (downloadsPercentage / downloadTaskCount).toInt()
            // Indeterminate only when no counted download reports a percentage and at least one
            // has downloaded bytes. When every percentage is unknown and nothing is downloaded
            // yet, the bar shows a fixed 0.
            progressIndeterminate = allPercentagesUnknown && isMediaRequirementNeeded
        } else {
            progress = 0
            // With nothing downloading, the bar is indeterminate even when only removals are
            // pending.
            progressIndeterminate = true
        }

        return buildNotificationWithOptions(
            context,
            smallIcon,
            contentIntent,
            message,
            titleStringId, // Title
            100, // Max progress
            progress, // Current progress in range [0, 100]
            progressIndeterminate,
            true, // Ongoing
            false, // Show when
        )
    }

    fun buildDownloadCompletedNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
    ): Notification =
        buildNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            R.string.exo_download_completed,
        )

    fun buildDownloadFailedNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
    ): Notification =
        buildNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            R.string.exo_download_failed,
        )

    /**
     * Max and current progress of 0 with indeterminate false removes the progress bar; these
     * notifications are dismissible and show their timestamp.
     */
    private fun buildNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int,
    ): Notification =
        buildNotificationWithOptions(
            context,
            smallIcon,
            contentIntent,
            message,
            titleStringId,
            0,
            0,
            false,
            false,
            true,
        )

    private fun buildNotificationWithOptions(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int,
        maxProgress: Int,
        currentProgress: Int,
        indeterminateProgress: Boolean,
        ongoing: Boolean,
        showWhen: Boolean,
    ): Notification {
        notificationBuilder.setSmallIcon(smallIcon)
        notificationBuilder.setContentTitle(
            if (titleStringId == NO_TITLE_STRING_ID) null else context.resources.getString(titleStringId),
        )
        notificationBuilder.setContentIntent(contentIntent)
        // A null message clears any big-text style left on the shared builder by an earlier call.
        notificationBuilder.setStyle(message?.let { NotificationCompat.BigTextStyle().bigText(it) })
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminateProgress)
        notificationBuilder.setOngoing(ongoing)
        notificationBuilder.setShowWhen(showWhen)
        return notificationBuilder.build()
    }

    private fun getNotificationTitle(
        isDownloading: Boolean,
        isRemoving: Boolean,
    ): Int {
        // Downloading takes precedence when the list holds both downloading and removing entries.
        val titleStringId: Int =
            if (isDownloading) {
                R.string.exo_download_downloading
            } else if (isRemoving) {
                R.string.exo_download_removing
            } else {
                NO_TITLE_STRING_ID
            }
        return titleStringId
    }

    /**
     * Any bytes already downloaded make this true.
     */
    private fun mediaRequirementNeeded(download: Download): Boolean = download.bytesDownloaded > 0
}
