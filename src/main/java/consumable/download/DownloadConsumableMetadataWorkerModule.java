package consumable.download;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Lets HiltWorkerFactory create DownloadConsumableMetadataWorker: the key is the worker class name that WorkManager asks for.
 */
@Module
public interface DownloadConsumableMetadataWorkerModule {

    @Binds
    @IntoMap
    @StringKey("com.galdemex.base.consumable.internal.DownloadConsumableMetadataWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindDownloadConsumableMetadataWorkerFactory(DownloadConsumableMetadataWorkerFactory factory);
}
