/*
 * Dagger module that supplies NavigatorImpl as the ActivityLifecycleListener, a new instance per
 * unscoped injection.
 */
package app.di.navigation

import dagger.Module
import dagger.Provides
import lifecycle.ActivityLifecycleListener

@Module
object NavigationModule {
    @Provides
    fun provideNavigator(): ActivityLifecycleListener = NavigatorImpl()
}
