package ow;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Lets HiltWorkerFactory create BookshelfSyncWorker: the key is the worker class name that WorkManager asks for.
 */
@Module
public interface BookshelfModule {

    @Binds
    @IntoMap
    @StringKey("com.galdemex.mylibrary.sync.BookshelfSyncWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindBookshelfSyncWorkerFactory(BookshelfSyncWorkerFactory factory);
}
