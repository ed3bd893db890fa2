package app.consumption2

import dagger.Module

/**
 * Declares no bindings; ApplicationComponent installs it by name.
 */
@Module
object ConsumeTypeStrategyFactoryModule
