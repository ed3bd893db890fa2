package app.bookdetails3

import consumable2.ConsumableService
import dagger.Binds
import dagger.Module

/**
 * Hands the book details repository to everything that injects a ConsumableService.
 */
@Module
interface VelleNexRepositoryModule {
    @Binds
    fun bindConsumableService(impl: VelleNexRepository): ConsumableService
}
