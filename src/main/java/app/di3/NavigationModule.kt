package app.di3

import dagger.Module
import dagger.Provides
import di.service.ActivityInjector

@Module
object NavigationModule {

    /**
     * Not scoped, so each injection gets a new StartPageNavigator.
     */
    @Provides
    fun provideNavigator(): ActivityInjector = StartPageNavigator()
}
