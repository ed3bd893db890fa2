package app.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Lets HiltWorkerFactory create DeleteMyLibraryDataWorker and ConsumptionSyncWorker: the key is the worker class name that WorkManager asks for.
 */
@Module
public interface WorkersModule {

    @Binds
    @IntoMap
    @StringKey("com.galdemex.mylibrary.worker.DeleteMyLibraryDataWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindDeleteMyLibraryDataWorkerFactory(DeleteMyLibraryDataWorkerFactory factory);

    @Binds
    @IntoMap
    @StringKey("com.galdemex.consumption.worker.ConsumptionSyncWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindConsumptionSyncWorkerFactory(ConsumptionSyncWorkerFactory factory);
}
