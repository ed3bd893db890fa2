package app.download;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * We need a DownloadWorkerFactory in order to use Hilt to inject DownloadWorker.
 * We need to provide a WorkerAssistedFactory<? extends ListenableWorker> that knows how to provide the ListenableWorkers.
 *
 * We use the DownloadWorkerFactory to create DownloadWorkers.
 * */
@Module
public interface DownloadWorkerModule {
    /**
     * Binding the typed factory to the wildcard type lets it be requested as a factory for any
     * ListenableWorker. Without this binding, DownloadWorker cannot be injected.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdemex.base.download.internal.worker.DownloadWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindDownloadWorkerFactory(DownloadWorkerFactory factory);
}
