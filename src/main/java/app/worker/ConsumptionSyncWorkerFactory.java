package app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.consumption.worker.ConsumptionSyncWorker;

/**
 * Assisted factory for ConsumptionSyncWorker; WorkersModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface ConsumptionSyncWorkerFactory extends WorkerAssistedFactory<ConsumptionSyncWorker> {
}
