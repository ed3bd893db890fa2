package consumable.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.consumable.internal.EnsureConsumableListDataWorker;

/**
 * Assisted factory for EnsureConsumableListDataWorker; EnsureConsumableListDataWorkerModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface EnsureConsumableListDataWorkerFactory extends WorkerAssistedFactory<EnsureConsumableListDataWorker> {
}
