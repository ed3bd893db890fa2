package app.download;

import androidx.hilt.work.WorkerAssistedFactory;

import com.galdemex.base.download.internal.worker.DownloadWorker;

/**
 * Typed assisted factory for DownloadWorker. DownloadWorkerModule binds it to the wildcard
 * worker-factory type.
 */
public interface DownloadWorkerFactory extends WorkerAssistedFactory<DownloadWorker> {
}
