package ex

import app.consumable4.ConsumableDownloadManager
import app.consumable4.ConsumableLoader
import dagger.Binds
import dagger.Module

/**
 * Classes that only load consumables get the download manager, which extends ConsumableLoader.
 */
@Module
abstract class ConsumableLoaderModule {

    @Binds
    abstract fun bindConsumableLoader(consumableDownloadManager: ConsumableDownloadManager): ConsumableLoader
}
