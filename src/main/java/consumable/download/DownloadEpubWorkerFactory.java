package consumable.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.consumable.internal.DownloadEpubWorker;

/**
 * Assisted factory for DownloadEpubWorker; DownloadEpubWorkerModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface DownloadEpubWorkerFactory extends WorkerAssistedFactory<DownloadEpubWorker> {
}
