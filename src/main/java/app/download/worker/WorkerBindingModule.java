/*
 * Adds the DownloadAnalyticsWorker factory to a multibound map of worker factories. The key is the
 * worker's fully qualified class name, so a lookup by that class name resolves to this factory.
 */
package app.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.Module()
public abstract interface WorkerBindingModule {
    
    @dagger.Binds()
    @dagger.multibindings.IntoMap()
    @dagger.multibindings.StringKey("com.galdemex.base.download.internal.analytics.DownloadAnalyticsWorker")
    public abstract WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bindWorker(
    DownloadAnalyticsWorkerBinding factory);
}
