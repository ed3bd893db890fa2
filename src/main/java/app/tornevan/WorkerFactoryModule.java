/*
 * Registers CDNAnalyticsWorkerFactory in the worker-factory map under CDNAnalyticsWorker's class
 * name. A request for that worker class is resolved to this assisted factory through the map.
 */
package app.tornevan;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WorkerFactoryModule {
    @Binds
    @IntoMap
    @StringKey("com.galdemex.base.download.internal.analytics.cdn.CDNAnalyticsWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindWorkerFactory(CDNAnalyticsWorkerFactory cdnAnalyticsWorkerFactory);
}
