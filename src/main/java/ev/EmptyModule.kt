package ev

import dagger.Module

/**
 * Declares no bindings; ApplicationComponent installs it by name.
 */
@Module
object EmptyModule
