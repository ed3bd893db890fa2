/*
 * Assisted-injection factory that builds CDNAnalyticsWorker instances from the Context and
 * WorkerParameters supplied when each worker is created.
 */
package app.tornevan;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.download.internal.analytics.cdn.CDNAnalyticsWorker;

@AssistedFactory
public interface CDNAnalyticsWorkerFactory extends WorkerAssistedFactory<CDNAnalyticsWorker> {}
