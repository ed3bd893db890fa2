/*
 * Code that injects ConsumableDownloadManager receives ConsumableRepositoryImpl.
 */
package jx

import app.consumable4.ConsumableDownloadManager
import consumable.download.ConsumableRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * ConsumableDownloadManager is implemented by ConsumableRepositoryImpl.
 */
@Module
abstract class ConsumableDownloadManagerModule {

    /**
     * Binds only aliases, so ConsumableRepositoryImpl must itself be injectable.
     */
    @Binds
    abstract fun bindConsumableDownloadManager(impl: ConsumableRepositoryImpl): ConsumableDownloadManager
}
