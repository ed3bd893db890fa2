/*
 * Dagger module binding BackNavigator to a new StartPageNavigator per injection.
 */
package app.di3

import dagger.Module
import dagger.Provides
import di.service.BackNavigator

@Module
object NavigationModule {

    @Provides
    fun provideNavigator(): BackNavigator = StartPageNavigator()
}
