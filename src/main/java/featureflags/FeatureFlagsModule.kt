/*
 * Tells Dagger to supply FlagRepositoryImpl wherever a FlagRepository is injected.
 */
package featureflags

import dagger.Binds
import dagger.Module

@Module
abstract class FeatureFlagsModule {

    @Binds
    abstract fun bindFlagRepository(
        flagRepositoryImpl: FlagRepositoryImpl,
    ): FlagRepository
}
