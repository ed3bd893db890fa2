package app.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Lets HiltWorkerFactory create CleanDatabaseWorker: the key is the worker class name that WorkManager asks for.
 */
@Module
public interface WorkerModule {

    @Binds
    @IntoMap
    @StringKey("com.galdemex.mylibrary.worker.CleanDatabaseWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindCleanDatabaseWorkerFactory(CleanDatabaseWorkerFactory factory);
}
