/*
 * Turns ExoPlayer download state changes into system notifications, one per download, keyed by the
 * hash code of the download request id so that a later state can replace or cancel the earlier
 * notification. A queued download shows either a queued or a waiting-for-Wi-Fi notice, chosen from
 * the offline-books setting and the current network state. Completed and failed downloads are also
 * reported to the analytics scheduler. Downloading and every other state remove the notification.
 * Each notification's title comes from the request's custom data, decoded as UTF-8.
 */
package com.galdemex.base.download.internal.audio.service

import app.download.worker.DownloadAnalyticsScheduler
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.galdemex.base.ui.R
import app.intent.PendingIntentFactory
import app.network2.NetworkStateCheck
import download.settings.OfflineBooksSettings
import timber.log.Timber

internal class DownloadNotificationListener(
    galdemexDownloadService: GaldemexDownloadService,
    private val notificationHelper: DownloadNotificationBuilder,
    downloadNavigation: PendingIntentFactory,
    private val offlinePref: OfflineBooksSettings,
    private val downloadAnalytics: DownloadAnalyticsScheduler,
    private val networkStateCheck: NetworkStateCheck
) : DownloadManager.Listener {

    private val context: Context = galdemexDownloadService.applicationContext
    /**
     * checkNotNull throws at construction if the notification service is unavailable, so the
     * listener never runs without a manager.
     */
    private val notificationManager: NotificationManager =
        Assertions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Built once and shared by every notification this listener posts, so tapping any of them
     * leads to the same screen.
     */
    private val downloadPendingIntent: PendingIntent = downloadNavigation.create(context)

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        Timber.d("onDownloadChanged, id: %s, state: %d, progress: %f", download.request.id, download.state, download.percentDownloaded)

        val notification: Notification = when (download.state) {
            Download.STATE_QUEUED -> {
                val isUnmeteredNetworkRequired = offlinePref.isAskBeforeDownloadingOnMetered()
                val isMetered = networkStateCheck.isMetered()
                val isOnline = networkStateCheck.isConnected()

                Timber.d(
                    "isMetered: %s, isConnected: %s, isUnmeteredNetworkRequired: %s",
                    isMetered,
                    isOnline,
                    isUnmeteredNetworkRequired
                )

                // && binds tighter than ||, so this reads (online and unmetered) or no unmetered
                // requirement. Example: offline with the ask-before-metered setting on gives false
                // || false, so the waiting-for-Wi-Fi icon is shown even though the network is not
                // metered.
                val iconResId = if (isOnline && !isMetered || !isUnmeteredNetworkRequired) {
                    R.drawable.ic_download_queued
                } else {
                    R.drawable.ic_download_waiting_for_wifi
                }

                // The title is derived from the chosen icon, so the icon and the text always
                // describe the same case.
                val text = if (iconResId == R.drawable.ic_download_queued) {
                    R.string.download_notification_title_queued
                } else {
                    R.string.download_notification_title_waiting_for_wifi
                }

                notificationHelper.buildNotificationWithTitle(
                    context, iconResId, downloadPendingIntent, Util.fromUtf8Bytes(download.request.data), text
                )
            }
            Download.STATE_DOWNLOADING -> {
                Timber.d("downloading, id: %s", download.request.id)
                // This uses the same id as setNotification below, so a queued notice for this
                // download disappears once bytes start flowing. The early return skips posting
                // anything.
                notificationManager.cancel(download.request.id.hashCode())
                return
            }
            Download.STATE_COMPLETED -> {
                Timber.d("download completed, id: %s", download.request.id)
                // Analytics fire on every completed callback that reaches this listener, before
                // the notification is built.
                downloadAnalytics.onDownloadCompleted()
                notificationHelper.buildDownloadCompletedNotification(
                    context,
                    com.galdemex.base.util.R.drawable.ic_download_done,
                    downloadPendingIntent,
                    Util.fromUtf8Bytes(download.request.data)
                )
            }
            Download.STATE_FAILED -> {
                Timber.d("download failed, id: %s", download.request.id)
                downloadAnalytics.onDownloadFailed()
                notificationHelper.buildDownloadFailedNotification(
                    context,
                    R.drawable.ic_generic_error,
                    downloadPendingIntent,
                    Util.fromUtf8Bytes(download.request.data)
                )
            }
            else -> {
                // Any other state, such as removing or stopped, clears the notification and posts
                // nothing new.
                notificationManager.cancel(download.request.id.hashCode())
                return
            }
        }

        Timber.d("update notification")
        // Posting with the same id replaces the existing notification for this download instead of
        // stacking a new one.
        NotificationUtil.setNotification(context, download.request.id.hashCode(), notification)
    }
}
