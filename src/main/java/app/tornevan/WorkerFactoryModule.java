package app.tornevan;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;

@dagger.Module
public interface WorkerFactoryModule {
    /**
     * Lets CDNAnalyticsWorkerFactory be injected wherever a general worker factory is requested.
     */
    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bindWorkerFactory(CDNAnalyticsWorkerFactory cdnAnalyticsWorkerFactory);
}
