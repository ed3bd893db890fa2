package app.tornevan;

import androidx.hilt.work.WorkerAssistedFactory;

import com.galdemex.base.download.internal.analytics.cdn.CDNAnalyticsWorker;

/**
 * Fixes the worker type so this factory can be bound as a specific factory.
 */
public interface CDNAnalyticsWorkerFactory extends WorkerAssistedFactory<CDNAnalyticsWorker> {}
