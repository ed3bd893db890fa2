package app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.mylibrary.worker.CleanDatabaseWorker;

/**
 * Assisted factory for CleanDatabaseWorker; WorkerModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface CleanDatabaseWorkerFactory extends WorkerAssistedFactory<CleanDatabaseWorker> {
}
