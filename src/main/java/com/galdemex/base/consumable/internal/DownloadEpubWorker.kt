/*
 * Runs an EPUB download for one consumable as a foreground WorkManager job, with a notification
 * whose cancel action broadcasts back to this worker. doWork registers a receiver for an action
 * equal to the worker's first tag. It then fetches the consumable, checks that it has an EPUB and
 * runs the download with the policy from the input data. The receiver is unregistered on every
 * return path of doWork. When the cancel broadcast arrives, the receiver cancels the consumable
 * download and all work under the tag carried in the intent.
 */
package com.galdemex.base.consumable.internal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.download2.ConsumableDownloadCanceller
import app.consumable4.EpubDownloadPolicy
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.ui.R
import consumable.download.DownloadEpubResourcesUseCase
import consumable.download.FetchAndSaveConsumableUseCase
import download.workerTag
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DownloadEpubWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadEpubResourcesUseCase: DownloadEpubResourcesUseCase,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase,
    private val cancelDownloadUseCase: ConsumableDownloadCanceller
) : CoroutineWorker(appContext, workerParams) {
    private val context: Context = appContext
    /**
     * The action is checked again even though registration already filters on firstTag.
     * CONSUMABLE_ID is required before anything is cancelled, while WORKER_ID is optional and only
     * adds the WorkManager cancel. The context used here is the receiver's parameter, not the
     * worker's field.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("received: %s", intent.action)
            if (intent.action == firstTag) {
                intent.getStringExtra("CONSUMABLE_ID")?.let {
                    cancelDownloadUseCase.cancel(ConsumableIds(consumableId = it))
                    intent.getStringExtra("WORKER_ID")?.let { workerId ->
                        Timber.d("workerId: %s, cancel", workerId)
                        WorkManager.getInstance(context).cancelAllWorkByTag(workerId)
                    }
                }
            }
        }
    }

    /**
     * Builds the notification shown while the worker runs in the foreground, with a cancel action
     * tied to the consumable id from the input data. A missing id becomes an empty string.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        Timber.d("createForegroundInfo")
        val title = applicationContext.getString(R.string.downloading_book_data)
        val cancel = applicationContext.getString(R.string.cancel)
        val consumableId = inputData.getString("CONSUMABLE_ID") ?: ""
        // This PendingIntent can be used to cancel the worker
        val intent = createPendingIntent(consumableId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val notification: Notification = NotificationCompat.Builder(
            applicationContext,
            "DownloadEpubWorker"
        )
            .setContentTitle(title)
            .setContentText(title)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .build()
        // Every instance of this worker uses the same notification id, 419.
        return ForegroundInfo(419, notification)
    }

    /**
     * Runs only on API 26+, where notification channels exist. The channel id must match the one
     * given to NotificationCompat.Builder in createForegroundInfo.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create the channel with the ID "DownloadEpubWorker" only if it doesn't exist yet
        val channel = mNotificationManager.getNotificationChannel("DownloadEpubWorker")
        if (channel == null) {
            val mChannel = NotificationChannel(
                "DownloadEpubWorker",
                "Galdemex sync channel",
                NotificationManager.IMPORTANCE_LOW
            )
            // Configure the notification channel.
            mChannel.setDescription("Galdemex sync channel")
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means intents with the same action share one
     * PendingIntent, whose extras are replaced by the latest call. FLAG_IMMUTABLE is added on
     * Android 12+, which requires a mutability flag.
     */
    private fun createPendingIntent(consumableId: String): PendingIntent {
        val intent = createCancelIntent(consumableId)
        val flags = if (BuildCompat.isAtLeastS()) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    /**
     * The broadcast action is the worker's first tag, so it matches the receiver's IntentFilter.
     * WORKER_ID carries the tag that workerTag derives from the same id, and the receiver passes
     * it to cancelAllWorkByTag.
     */
    private fun createCancelIntent(consumableId: String): Intent {
        return Intent(firstTag).apply {
            putExtra("CONSUMABLE_ID", consumableId)
            putExtra("WORKER_ID", workerTag(ConsumableIds(consumableId = consumableId)))
        }
    }

    /**
     * Read from WorkManager's tags on each access. Registration and the cancel intent both use it,
     * so they share the same action.
     */
    private val firstTag: String get() = tags.firstOrNull().orEmpty()

    override suspend fun doWork(): Result {
        Timber.d("work")
        // Registered before any fetching or downloading so that a cancel tap during the download
        // is received. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which
        // the notification's PendingIntent is.
        ContextCompat.registerReceiver(context, downloadReceiver, IntentFilter(firstTag), ContextCompat.RECEIVER_NOT_EXPORTED)
        val consumableId = inputData.getString("CONSUMABLE_ID")
        val consumable = fetchAndSaveConsumableUseCase.fetchConsumable(
            ConsumableIds(consumableId = consumableId.orEmpty())
        )
            ?: run {
                Timber.e("consumable was not available")
                context.unregisterReceiver(downloadReceiver)
                return Result.failure()
            }
        // A consumable without an EPUB fails the same way as a missing one, after unregistering
        // the receiver.
        if (!consumable.hasEpub()) {
            Timber.e("consumable was not available")
            context.unregisterReceiver(downloadReceiver)
            return Result.failure()
        }
        // A missing policy defaults to DOWNLOAD_EPUB_AUTOMATICALLY. valueOf throws
        // IllegalArgumentException for a name that is not in EpubDownloadPolicy.
        val request = inputData.getString("EXTRA_EPUB_DOWNLOAD_REQUEST")
            ?: EpubDownloadPolicy.DOWNLOAD_EPUB_AUTOMATICALLY.name
        val result = downloadEpubResourcesUseCase(consumable, EpubDownloadPolicy.valueOf(request))
        Timber.d("work done: %s", result)
        // The use case's boolean maps only to success or failure, never retry. The receiver is
        // unregistered before the result is returned.
        val res = if (result) Result.success() else Result.failure()
        context.unregisterReceiver(downloadReceiver)
        return res
    }

    /**
     * Delegates to createForegroundInfo, so each call builds a fresh notification and
     * PendingIntent.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }
}
