/*
 * Declares an assisted factory interface that Dagger implements so the WorkManager integration can
 * create DownloadAnalyticsWorker instances.
 */
package app.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.download.internal.analytics.DownloadAnalyticsWorker;

@AssistedFactory
public interface DownloadAnalyticsWorkerBinding extends WorkerAssistedFactory<DownloadAnalyticsWorker> {
}
