/*
 * Dagger generates this assisted factory; it creates DownloadWorker instances for Hilt's worker
 * lookup.
 */
package app.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.download.internal.worker.DownloadWorker;

@AssistedFactory
public interface DownloadWorkerFactory extends WorkerAssistedFactory<DownloadWorker> {
}
