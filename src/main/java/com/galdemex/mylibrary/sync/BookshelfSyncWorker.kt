/*
 * Runs a bookshelf sync for one user as a background WorkManager job and maps its outcome to
 * success, failure or retry. The user id is read from the input data key "userId". The sync use
 * case runs first, and the cleaner is called for that user only when a sync succeeds and reports
 * removed items.
 */
package com.galdemex.mylibrary.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import bookshelf2.SyncBookshelfUseCase
import bookshelf2.SyncResult
import app.bookshelf3.BookshelfUserCleaner
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class BookshelfSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncBookshelfUseCase: SyncBookshelfUseCase,
    private val removeDownloadsNotInBookshelf: BookshelfUserCleaner,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.d("work")
        // Without a user id the work fails at once and no sync is attempted.
        val userId = inputData.getString("userId") ?: return ListenableWorker.Result.failure()

        return when (val result = syncBookshelfUseCase(userId)) {
            is SyncResult.Success -> {
                Timber.d("bookshelf status sync success")
                if (result.removedItemCount > 0) {
                    removeDownloadsNotInBookshelf.clearForUser(userId)
                }
                ListenableWorker.Result.success()
            }

            is SyncResult.Failure -> {
                Timber.w("bookshelf status sync failed: %s", result)
                // Api failures, and App failures whose retry flag is off, are final; every other
                // failure asks WorkManager to retry.
                if (result is SyncResult.Failure.Api || (result is SyncResult.Failure.App && !result.retry)) {
                    Timber.d("failure")
                    ListenableWorker.Result.failure()
                } else {
                    Timber.d("retry")
                    ListenableWorker.Result.retry()
                }
            }
        }
    }
}
