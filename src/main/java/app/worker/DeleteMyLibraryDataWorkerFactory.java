package app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.mylibrary.worker.DeleteMyLibraryDataWorker;

/**
 * Assisted factory for DeleteMyLibraryDataWorker; WorkersModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface DeleteMyLibraryDataWorkerFactory extends WorkerAssistedFactory<DeleteMyLibraryDataWorker> {
}
