package consumable.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.consumable.internal.DownloadConsumableMetadataWorker;

/**
 * Assisted factory for DownloadConsumableMetadataWorker; DownloadConsumableMetadataWorkerModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface DownloadConsumableMetadataWorkerFactory extends WorkerAssistedFactory<DownloadConsumableMetadataWorker> {
}
