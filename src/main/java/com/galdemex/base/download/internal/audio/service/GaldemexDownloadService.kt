/*
 * Runs ExoPlayer downloads as a foreground service whose dependencies Hilt injects. The download
 * manager, its notification builder and the download tracker come from the application, which must
 * implement DownloadManagerBuilderHolder. When the manager is fetched, a notification listener and
 * the tracker are attached to it. While downloads run, the foreground notification is rebuilt from
 * the current downloads list, using each download's request data as its description.
 */
package com.galdemex.base.download.internal.audio.service

import android.app.Notification
import android.app.PendingIntent
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.galdemex.base.ui.R.string
import com.galdemex.base.util.R.drawable
import dagger.hilt.android.AndroidEntryPoint
import app.intent.PendingIntentFactory
import javax.inject.Inject
import app.network2.NetworkStateCheck
import download.settings.OfflineBooksSettings
import timber.log.Timber
import app.download.worker.DownloadAnalyticsScheduler

/**
 * The base receives the foreground notification ID, a refresh interval of 1000 ms, the channel ID
 * and the channel name resource.
 */
@AndroidEntryPoint
class GaldemexDownloadService :
    Hilt_GaldemexDownloadService(
        FOREGROUND_NOTIFICATION_ID,
        FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        CHANNEL_ID,
        string.notification_channel_downloads,
        0,
    ) {
    @Inject
    lateinit var downloadNavigation: PendingIntentFactory

    @Inject
    lateinit var offlinePref: OfflineBooksSettings

    @Inject
    lateinit var downloadAnalytics: DownloadAnalyticsScheduler

    @Inject
    lateinit var networkStateCheck: NetworkStateCheck

    /**
     * Lazy so that downloadNavigation, which is injected during super.onCreate, is read only when
     * the first foreground notification is built.
     */
    private val pendingIntent: PendingIntent by lazy {
        downloadNavigation.create(context = this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    override fun getDownloadManager(): DownloadManager {
        // Throws ClassCastException if the application does not implement
        // DownloadManagerBuilderHolder.
        val downloadHandler = application as DownloadManagerBuilderHolder
        val downloadManagerComponent = downloadHandler.downloadManagerComponents
        // The provider must already hold a manager; a null result throws.
        val downloadManager = downloadManagerComponent.getDownloadManager()!!
        val notificationChannel = downloadManagerComponent.notificationChannel

        downloadManager.addListener(
            DownloadNotificationListener(
                galdemexDownloadService = this,
                notificationHelper = notificationChannel,
                downloadNavigation = downloadNavigation,
                offlinePref = offlinePref,
                downloadAnalytics = downloadAnalytics,
                networkStateCheck = networkStateCheck,
            ),
        )

        val downloadTracker = downloadHandler.downloadTracker
        // The tracker is told it has become a listener before it is registered on the manager.
        downloadTracker.onAddedAsDownloadListener()
        downloadManager.addListener(downloadTracker)
        return downloadManager
    }

    /**
     * Lets WorkManager start the service again once requirements are met, using SCHEDULER_WORK_ID
     * as the unique work name.
     */
    override fun getScheduler() = WorkManagerScheduler(this, SCHEDULER_WORK_ID)

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int,
    ): Notification {
        val downloadManagerComponent =
            (application as DownloadManagerBuilderHolder).downloadManagerComponents
        val notificationChannel = downloadManagerComponent.notificationChannel

        return notificationChannel.buildDownloadProgressNotification(
            context = application,
            smallIcon = drawable.ic_download_btn,
            contentIntent = pendingIntent,
            message = buildNotificationText(downloads),
            downloads = downloads,
        )
    }

    private fun buildNotificationText(downloads: MutableList<Download>): String {
        // DownloadDescriptionMapper decodes each request's data as UTF-8, and joinToString
        // separates the descriptions with its default ", ".
        return downloads.joinToString(transform = DownloadDescriptionMapper)
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 185
        private const val FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000L
        private const val CHANNEL_ID = "download_channel"
        private const val SCHEDULER_WORK_ID = "DownloadManager"
    }
}
