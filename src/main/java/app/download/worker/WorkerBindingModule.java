package app.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.Module()
public abstract interface WorkerBindingModule {
    
    /**
     * Publishes the analytics worker factory under the wildcard ListenableWorker factory type.
     */
    @dagger.Binds()
    public abstract WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bindWorker(
    DownloadAnalyticsWorkerBinding factory);
}
