package ow;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.mylibrary.sync.BookshelfSyncWorker;

/**
 * Assisted factory for BookshelfSyncWorker; BookshelfModule puts it in the map that HiltWorkerFactory reads.
 */
@AssistedFactory
public interface BookshelfSyncWorkerFactory extends WorkerAssistedFactory<BookshelfSyncWorker> {
}
